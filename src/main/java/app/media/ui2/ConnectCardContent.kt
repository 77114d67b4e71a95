/*
 * Draws a TV-connection card: a header with the paired device or a prompt, a row of media-count
 * tiles and, depending on flags, a scan button, a pairing-code field and retry and reset buttons.
 * Live values are read from Compose State holders during composition, so the card recomposes when
 * connection status, host, IP, session id, visibility settings or the song and photo lists change.
 * The LazyItemScope entry builds an instance with the same arguments inside a Card and calls its
 * ColumnScope entry, so both entries render the same body. Child callbacks write pairing input and
 * flags back into the shared MutableState holders.
 */
package app.media.ui2

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.movies.MediaIcons
import app.icons.music.MusicIcons
import app.icons.photos.PhotoIcons
import app.icons.tv.TvIcons
import app.icons.videos.VideoIcons
import app.remote.MediaViewModel
import app.storage.FeatureVisibilitySettings
import app.ui.PairCodeInput
import app.ui.StatTile

/**
 * The four MutableState<Any?> holders are untyped and the body casts them, so while showScanner is
 * true pairInputState must hold a String and pairingActiveState a Boolean.
 */
class ConnectCardContent(
    private val screenWidth: Int,
    private val showScanner: Boolean,
    private val accentColor: Color,
    private val hasError: Boolean,
    private val isConnectedState: State<Boolean>,
    private val deviceName: String,
    private val sessionIdState: State<String>,
    private val hostState: State<String>,
    private val ipState: State<String>,
    private val viewModel: MediaViewModel,
    private val context: Context,
    private val movieCount: Int,
    private val videoCount: Int,
    private val visibleTypesState: State<FeatureVisibilitySettings>,
    private val songsState: State<List<*>>,
    private val photosState: State<List<*>>,
    private val navigator: CameraPermissionRequest,
    private val pairInputState: MutableState<Any?>,
    private val pairingActiveState: MutableState<Any?>,
    private val pairingBusyState: MutableState<Any?>,
    private val resetState: MutableState<Any?>
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Read once per composition so the header tint, title, status line and right-hand action
        // all use the same connected value.
        val connected = isConnectedState.value
        // A screenWidth of 600 or more gets 14.dp padding, anything smaller 10.dp; for example,
        // 412 gives 10.dp.
        Column(modifier = Modifier.padding(if (screenWidth >= 600) 14.dp else 10.dp), verticalArrangement = Arrangement.spacedBy(9.dp)) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                Row(modifier = Modifier.weight(1f), horizontalArrangement = Arrangement.spacedBy(9.dp), verticalAlignment = Alignment.CenterVertically) {
                    // When connected the tile is green at 13% alpha, otherwise the accent colour
                    // at 6% alpha; the icon inside switches between green and the accent colour in
                    // the same way.
                    Box(modifier = Modifier.size(36.dp).background(if (connected) Color(0xFF10B981).copy(alpha = 0.13f) else accentColor.copy(alpha = 0.06f), RoundedCornerShape(7.dp)), contentAlignment = Alignment.Center) {
                        Icon(TvIcons.tv(), null, Modifier.size(20.dp), if (connected) Color(0xFF10B981) else accentColor.copy(alpha = 0.65f))
                    }
                    // weight(1f) gives the text column the leftover width, so a long device name
                    // is cut with an ellipsis instead of pushing the right-hand action off the
                    // row.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(text = if (connected) deviceName else "Connect Lumatide TV", color = accentColor, fontSize = 14.sp, fontWeight = FontWeight.Bold, overflow = TextOverflow.Ellipsis, maxLines = 1)
                        Text(text = statusText(connected), color = accentColor.copy(alpha = 0.5f), fontSize = 10.sp, overflow = TextOverflow.Ellipsis, maxLines = 1)
                    }
                }
                // The outlined action appears only when connected with no error; a disconnected
                // card, or one with an error, shows the red PAIR badge instead, which has no click
                // handler.
                if (connected && !hasError) {
                    OutlinedButton(
                        onClick = MenuActionHandler(9, context, viewModel),
                        shape = RoundedCornerShape(7.dp),
                        contentPadding = PaddingValues(8.dp, 4.dp, 8.dp, 4.dp),
                        content = ConnectCardSlots.connectedAction
                    )
                } else {
                    Box(
                        modifier = Modifier.background(
                            Color(0xFFEF4444),
                            RoundedCornerShape(7.dp)
                        ).padding(horizontal = 8.dp, vertical = 3.dp)) {
                        Text(text = "PAIR", color = Color.White, fontSize = 9.sp, fontWeight = FontWeight.Bold)
                    }
                }
            }
            // Each tile appears only if its type is enabled, and visible tiles share the width
            // equally through weight(1f), so three enabled tiles get a third each. Movie and video
            // counts are fixed constructor values; song and photo counts are the current list
            // sizes.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                if (visibleTypesState.value.showMovies) StatTile(accentColor, Modifier.weight(1f), "Movies", movieCount.toString(), MediaIcons.movies())
                if (visibleTypesState.value.showVideos) StatTile(accentColor, Modifier.weight(1f), "Videos", videoCount.toString(), VideoIcons.videos())
                if (visibleTypesState.value.showSongs) StatTile(accentColor, Modifier.weight(1f), "Songs", songsState.value.size.toString(), MusicIcons.songs())
                if (visibleTypesState.value.showPhotos) StatTile(accentColor, Modifier.weight(1f), "Photos", photosState.value.size.toString(), PhotoIcons.photos())
            }
            // The row holds one button, so weight 1.2f gives it the full width; a tap calls
            // navigator.launch().
            if (showScanner) {
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    Button(
                        onClick = { navigator.launch() },
                        modifier = Modifier.weight(1.2f).height(46.dp),
                        shape = RoundedCornerShape(8.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
                        content = ConnectCardSlots.scanAction
                    )
                }
            }
            // The lambda writes each edit into pairInputState, and the last argument is case 1 of
            // TelroVikCallback, which sets pairingActiveState to true and calls
            // viewModel.pairWithCode.
            if (showScanner) {
                PairCodeInput(
                    pairInputState.value as String,
                    pairingActiveState.value as Boolean,
                    accentColor,
                    { pairInputState.value = it },
                    TelroVikCallback(viewModel, pairingActiveState, context, pairInputState, pairingBusyState, 1)
                )
            }
            // With an error, retry calls viewModel.retryLastConnection directly, and the
            // red-bordered button runs StateResetLambda on resetState.
            if (hasError) {
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedButton(
                        onClick = viewModel::retryLastConnection,
                        modifier = Modifier.weight(1f),
                        shape = RoundedCornerShape(10.dp),
                        content = ConnectCardSlots.retryAction
                    )
                    OutlinedButton(
                        onClick = StateResetLambda(resetState, 7),
                        modifier = Modifier.weight(1f),
                        shape = RoundedCornerShape(10.dp),
                        colors = ButtonDefaults.outlinedButtonColors(contentColor = Color(0xFFEF4444)),
                        border = BorderStroke(1.dp, Color(0xFFEF4444).copy(alpha = 0.35f)),
                        content = ConnectCardSlots.resetAction
                    )
                }
            }
        }
    }

    /**
     * The copy is invoked with the Card's own ColumnScope, so the lazy-list item gets the same
     * body inside an outlined card.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceContainerLow),
            border = BorderStroke(1.dp, accentColor.copy(alpha = 0.1f))
        ) {
            ConnectCardContent(screenWidth, showScanner, accentColor, hasError, isConnectedState, deviceName, sessionIdState, hostState, ipState, viewModel, context, movieCount, videoCount, visibleTypesState, songsState, photosState, navigator, pairInputState, pairingActiveState, pairingBusyState, resetState).invoke(this)
        }
    }

    /**
     * Builds the one-line subtitle, filling each blank part with a placeholder. For example, a
     * blank host and IP with a blank converted session give "Connected - IP pending - Session
     * ----".
     */
    private fun statusText(connected: Boolean): String {
        if (!connected) return "Open Lumatide on TV and scan its QR code"
        // The blank check runs on the result of L7.h_2.i1, so a blank result gives ----, not just
        // a blank raw id.
        val session = L7.h_2.i1(sessionIdState.value).ifBlank { "----" }
        val host = hostState.value.ifBlank { "Connected" }
        val ip = ipState.value.ifBlank { "IP pending" }
        return "$host - $ip - Session $session"
    }
}
