// The R8-merged bin BrowseContent: the scanner route (the app's own screen) and library members:
// androidx.compose.ui.unit.TextUnitKt's Int.sp as the packed TextUnit Long (packInt, sp and V, as
// U0.s_2.V) and androidx.compose.foundation.ImageKt.Image (image, with the composer and $default mask
// the decompiled call passes).
package app.compose.util

import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.media.ui2.AvailabilityChecker
import app.media.ui2.PlayerActions
import app.media.ui2.ScanButtonContent
import app.media.ui2.TvRemoteActionLambda
import app.remote.MediaViewModel
import w.callComposable
import w.isDefault

/** The scanner route, reached by name from the phone shell's route switch. */
object BrowseContent {
    /** value.sp as the packed TextUnit. */
    @JvmStatic fun packInt(value: Int): Long = U0.s_2.V(value)

    /** value.sp as the packed TextUnit. */
    @JvmStatic fun sp(value: Int): Long = U0.s_2.V(value)

    /** value.sp as the packed TextUnit, under its R8 name. */
    @JvmStatic fun V(value: Int): Long = U0.s_2.V(value)

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha); bit i of mask leaves parameter i out. */
    @JvmStatic
    fun image(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        alignment: Alignment?,
        contentScale: ContentScale?,
        alpha: Float,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) {
        composer.callComposable {
            Image(
                painter,
                contentDescription,
                if (mask.isDefault(2) || modifier == null) Modifier else modifier,
                if (mask.isDefault(3) || alignment == null) Alignment.Center else alignment,
                if (mask.isDefault(4) || contentScale == null) ContentScale.Fit else contentScale,
                if (mask.isDefault(5)) DefaultAlpha else alpha,
            )
        }
    }

    /**
     * The scanner route: its back button (to "home", CastScreenLambda 10) and the scan-storage card
     * (SyncStatusContent 4): "Scanning phone storage..." while a scan runs, else "Phone library ready",
     * what the media permission allows, and the SCAN MEDIA button (PlayerActions 3, drawn by
     * ScanButtonContent 0: a scan with the
     * permission, the app's settings without it). The permission is read again each time the route opens
     * (AvailabilityChecker).
     */
    @Composable
    fun ScannerScreen(viewModel: MediaViewModel, accentColor: Long) =
        app.transfer.CastScreenLambda(viewModel, accentColor, 11).invoke(currentComposer, 0)

    /** ScannerScreen as its restart lambda (CastScreenLambda variant 11) calls it. */
    @JvmStatic
    fun Browser(viewModel: MediaViewModel, accentColor: Long, composer: Composer, changed: Int) =
        composer.callComposable { ScannerRoute(viewModel, accentColor) }

    @Composable
    private fun ScannerRoute(viewModel: MediaViewModel, accentColor: Long) {
        val context = LocalContext.current
        val tint = MaterialTheme.colorScheme.onBackground
        val scanning = remember { mutableStateOf(false) }
        scanning.value = viewModel.busyFlow.collectAsState().value
        val permission = remember { mutableStateOf<Any?>(false) }
        LaunchedEffect(Unit, block = piece(AvailabilityChecker(context, permission, null)))
        Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            app.transfer.CastScreenLambda(viewModel, accentColor, 10).invoke(currentComposer, 0)
            Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = tint.copy(alpha = 0.06f))) {
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
                        Box(
                            Modifier.size(56.dp).clip(CircleShape).background(if (scanning.value) tint.copy(alpha = 0.15f) else tint.copy(alpha = 0.08f)),
                            contentAlignment = Alignment.Center,
                        ) {
                            if (scanning.value) {
                                Icon(ads.ui.AdsComposeUtils.syncIcon(), "Scanning", Modifier.size(24.dp), tint = tint)
                            } else {
                                Icon(Icons.Filled.CheckCircle, "Synced", Modifier.size(28.dp), tint = Color(0xFF10B981))
                            }
                        }
                        Column(Modifier.weight(1f)) {
                            Text(if (scanning.value) "Scanning phone storage..." else "Phone library ready", color = tint, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                            Text(
                                if (permission.value != true) "Allow media access to show local videos, music, and images."
                                else if (scanning.value) "Finding videos, movies, songs, and images..."
                                else "Local media is ready for playback and TV pairing.",
                                color = tint.copy(alpha = 0.5f),
                                fontSize = 11.sp,
                            )
                        }
                    }
                    Button(
                        onClick = PlayerActions(3, viewModel, permission, context),
                        modifier = Modifier.fillMaxWidth().height(42.dp),
                        enabled = !scanning.value,
                        shape = RoundedCornerShape(10.dp),
                    ) {
                        @Suppress("UNCHECKED_CAST")
                        ScanButtonContent(scanning, permission as MutableState<Boolean>, 0).invoke(this)
                    }
                }
            }
        }
    }

    // ---- library ----

    /** Sets a flag state (a panel shown or hidden). */
    @JvmStatic fun setFlagValue(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    /** A section of a menu (ContentItem): its title with the count of its items, then its [content] while [expanded]. */
    @JvmStatic
    fun drawMenuSection(title: String, items: List<Any>, expanded: Boolean, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) =
        composer.callComposable {
            androidx.compose.foundation.layout.Column(verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(6.dp)) {
                androidx.compose.material3.Text("$title (${items.size})", fontWeight = androidx.compose.ui.text.font.FontWeight.Bold, fontSize = 13.sp)
                if (expanded) content(currentComposer, 0)
            }
        }

    /**
     * Whether [local] is the TV's saved copy of the phone's [remote] document: downloadDocument names
     * the copy's file after the phone document's id ("<id hash>_<name>").
     */
    @JvmStatic fun matchesUrl(local: app.documents.DocumentItem, remote: app.dlna.RemoteDocument): Boolean =
        local.uri.lastPathSegment?.startsWith("${remote.id.hashCode()}_") == true

    /** Sets a flag held in an untyped state (ResetStateJob: the list is no longer loading). */
    @JvmStatic fun setStateValue(state: MutableState<Any?>, value: Boolean) {
        state.value = value
    }
}
