// kotlin.ResultKt (throwOnFailure, createFailure) as used by the decompiled suspend bodies, in the
// merged helper bin CoroutineUtils; R8 also merged two mobile-share helpers in here (offerFromJson, sendAction)
// and the remote route, which the phone shell's route switch reaches by name (its body is
// SearchCallbackBase.remoteControlScreen).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compose.util

import android.content.Context
import app.braromex.model.BraroMexLocalSession
import app.share.protocol.TransferOffer
import com.example.mobile_share.service.MobileShareTransferService
import org.json.JSONObject
import androidx.compose.runtime.collectAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.filled.Mic
import androidx.compose.ui.Modifier
import w.callComposable
import w.uncheckedCast
import app.telrovik.ui.restartWithUpdateScope

object CoroutineUtils {
    /** A document of a list, highlighted while [selected]; a tap runs [onClick] (DocumentProgressBar). */
    @JvmStatic
    fun documentRow(item: app.documents.DocumentItem, selected: Boolean, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        composer.callComposable { app.documents2.DocumentProgressBar(item, androidx.compose.ui.graphics.Color.White.value.toLong(), selected, onClick) }

    /** RemoteScreen as its restart lambda (CastScreenLambda variants 7 to 9) calls it. */
    @JvmStatic
    fun MediaPanel(viewModel: app.remote.MediaViewModel, accentColor: Long, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.browse.SearchCallbackBase.remoteControlScreen(viewModel, accentColor, composer, 0)

    /**
     * DownloadDialogContent's last key. The first commit holds no content for it and nothing builds
     * that key; it draws nothing (as app.home.HomeLibraryIcon).
     */
    @androidx.compose.runtime.Composable
    fun Content() {
    }

    /** ResultKt.throwOnFailure(result): rethrows the exception of a failed result. */
    /** A section card (ComposableUpdateScope kind 5, its restart lambda). */
    @JvmStatic fun section(color: Long, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        composer.restartWithUpdateScope(-1178384536, content, color, changed, 5) { app.telrovik.ui.Section(color, content) }

    @JvmStatic fun throwOnFailure(result: Any?) {
        if (result is Result.Failure) throw result.exception
    }

    /** ResultKt.throwOnFailure(result), under the name some bodies use. */
    @JvmStatic fun checkResult(result: Any?) = throwOnFailure(result)

    /** ResultKt.createFailure(exception): the value of a failed result (what runCatching keeps). */
    @JvmStatic fun createFailure(exception: Throwable): Any = kotlin.createFailure(exception)

    /** ResultKt.createFailure(exception), under the name some bodies use. */
    @JvmStatic fun toFailure(exception: Throwable): Any = createFailure(exception)

    /** ResultKt.createFailure(exception), under the name some bodies use. */
    @JvmStatic fun reportError(exception: Throwable): Any = createFailure(exception)

    /** The offer a sender posted to the mobile-share receiver. */
    @JvmStatic fun offerFromJson(json: JSONObject): TransferOffer = TransferOffer.fromJson(json)

    /** Sends [action] (an intent action such as com.example.mobile_share.CANCEL) for a transfer to the share service. */
    @JvmStatic fun sendAction(context: Context, session: BraroMexLocalSession, action: String, transferId: String) =
        MobileShareTransferService.requestAction(context, session, action, transferId)

    /** The remote (Controller) route: its body is SearchCallbackBase.remoteControlScreen. */
    @androidx.compose.runtime.Composable
    fun RemoteScreen(viewModel: app.remote.MediaViewModel, accentColor: Long) {
        // The controller list's cards take the theme's colour, its Disconnect clears this screen's focus,
        // and its TV card follows the view model's TV states.
        val states = app.remote.ui.RemoteListStates.of(viewModel)
        states.containerColor.value = androidx.compose.material3.MaterialTheme.colorScheme.surfaceContainerLow
        states.focusManager = androidx.compose.ui.platform.LocalFocusManager.current
        states.address.value = viewModel.currentMediaTitle.collectAsState().value
        states.devices.value = viewModel.discoveredDevices.collectAsState().value
        states.selected.value = viewModel.selectedServer.collectAsState().value
        states.searching.value = viewModel.isDiscoveringFlow.collectAsState().value
        app.browse.SearchCallbackBase.remoteControlScreen(viewModel, accentColor, androidx.compose.runtime.currentComposer, 0)
    }

    /**
     * The remote's "Type on TV" card (SectionItemContent): the text to type on the TV ([text], each
     * change to [onTextChange]), voice input ([onVoice]), Search and Send ([onSearch], [onSend]: the
     * text as the TV's search_text) and the TV's Delete and Clear keys ([onDelete], [onClear]); the
     * buttons wait for a connected TV ([enabled]).
     */
    @androidx.compose.runtime.Composable
    fun sectionEditor(
        tint: Long, enabled: Boolean, text: Any?, onTextChange: Function1<*, *>, onVoice: Function0<*>, onSearch: Function0<*>,
        onSend: Function0<*>, onDelete: Function0<*>, onClear: Function0<*>,
    ) {
        val color = w.rawColor(tint)
        val value = text as String
        androidx.compose.material3.Card(Modifier.fillMaxWidth()) {
            androidx.compose.foundation.layout.Column(
                Modifier.padding(14.dp), verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp),
            ) {
                androidx.compose.material3.Text("Type on TV", color = color, fontSize = 13.sp, fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
                androidx.compose.material3.OutlinedTextField(
                    value, onTextChange.uncheckedCast<(String) -> Unit>(), Modifier.fillMaxWidth(), singleLine = true,
                    placeholder = { androidx.compose.material3.Text("Text for the TV") },
                    trailingIcon = {
                        androidx.compose.material3.IconButton(onVoice.uncheckedCast<() -> Unit>(), enabled = enabled) {
                            androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Filled.Mic, "Voice input")
                        }
                    },
                )
                androidx.compose.foundation.layout.Row(horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp)) {
                    val send = enabled && value.isNotBlank()
                    androidx.compose.material3.Button(onSearch.uncheckedCast<() -> Unit>(), Modifier.weight(1f), enabled = send) {
                        androidx.compose.material3.Text("Search")
                    }
                    androidx.compose.material3.OutlinedButton(onSend.uncheckedCast<() -> Unit>(), Modifier.weight(1f), enabled = send) {
                        androidx.compose.material3.Text("Send")
                    }
                }
                androidx.compose.foundation.layout.Row(horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp)) {
                    androidx.compose.material3.OutlinedButton(onDelete.uncheckedCast<() -> Unit>(), Modifier.weight(1f), enabled = enabled) {
                        androidx.compose.material3.Text("Delete")
                    }
                    androidx.compose.material3.OutlinedButton(onClear.uncheckedCast<() -> Unit>(), Modifier.weight(1f), enabled = enabled) {
                        androidx.compose.material3.Text("Clear")
                    }
                }
            }
        }
    }

    // ---- library ----

    /** A short toast (U0.l_2.V). */
    @JvmStatic fun showToast(context: Context, message: String) = U0.l_2.V(context, message)

    // ---- Settings: SyncStatusContent's branch 3 (no file builds it) ----

    /**
     * SyncStatusContent branch 3: pairing with a TV by its short code. The code field ([code], each
     * change to [onCodeChange]), Go (pairs with the code: [onPair]), Find Nearby ([refresh], the
     * discovery of nearby Vyora TVs) and Scan TV QR ([scanQr], which asks for the camera first); the
     * buttons wait while [busy].
     */
    @JvmStatic
    fun P(
        tint: Long, scanQr: Function0<*>, refresh: Function0<*>, code: String, busy: Boolean, onCodeChange: Function1<*, *>,
        onPair: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = composer.callComposable {
        val color = w.rawColor(tint)
        androidx.compose.foundation.layout.Column(verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(10.dp)) {
            androidx.compose.foundation.layout.Row(
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
                horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp),
            ) {
                androidx.compose.material3.OutlinedTextField(
                    value = code,
                    onValueChange = onCodeChange.uncheckedCast<(String) -> Unit>(),
                    singleLine = true,
                    modifier = androidx.compose.ui.Modifier.weight(1f),
                )
                androidx.compose.material3.Button(onClick = { onPair.uncheckedCast<(Any?) -> Any?>().invoke(code) }, enabled = !busy && code.isNotBlank()) {
                    androidx.compose.material3.Text("Go", fontSize = 11.sp, fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold)
                }
            }
            androidx.compose.foundation.layout.Row(horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp)) {
                androidx.compose.material3.OutlinedButton(onClick = { refresh.invoke() }, enabled = !busy) {
                    androidx.compose.material3.Text("Find Nearby", color = color, fontSize = 11.sp)
                }
                androidx.compose.material3.OutlinedButton(onClick = { scanQr.invoke() }, enabled = !busy) {
                    androidx.compose.material3.Text("Scan TV QR", color = color, fontSize = 11.sp)
                }
            }
        }
    }

    // ---- editor ----

    /** The photo editor's filter saved per image (mediaItemImageKey): its strength, three adjust values and its key, while the app runs. */
    private val savedAdjustments = java.util.concurrent.ConcurrentHashMap<String, Pair<FloatArray, String>>()

    @JvmStatic fun saveAdjustmentsForKey(key: String, strength: Float, first: Float, second: Float, third: Float, filter: String) {
        savedAdjustments[key] = floatArrayOf(strength, first, second, third) to filter
    }

    /** What saveAdjustmentsForKey kept for [key], or null. */
    @JvmStatic fun adjustmentsForKey(key: String): Pair<FloatArray, String>? = savedAdjustments[key]

    // ---- documents ----

    /** kotlin.Result's boxing (Result(value)) for the Java coroutine frames that return a Result. */
    @JvmStatic fun boxResult(value: Any?): Any = Result.success(value)

    /** The TV's document detail panel (TvDetailsComposable) in the form its restart lambda calls it. */
    @JvmStatic
    fun DocumentDetails(entry: app.media.ui2.TvDocumentEntry, isTv: Boolean, onClick: app.media.ui2.SelectionUpdater, composer: androidx.compose.runtime.Composer, changed: Int) {
        val body: @androidx.compose.runtime.Composable () -> Unit = { app.media.ui2.TvDetailsComposable(entry, isTv, onClick).invoke() }
        @Suppress("UNCHECKED_CAST")
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed)
    }

    // ---- TV connect, QR pairing, the remote and the TV's own screens ----

    /** The TV section's control panel (TvBrowseSectionContent kind 4). */
    @JvmStatic fun tvControlPanel(state: app.remote.TvPlaybackState, color: Long, send: (String, String) -> Any?, onDrag: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
        composer.callComposable { app.telrovik.ui.TvControlPanel(state, color, send, onDrag) }

    /** A tile of the TV section's Synced Collections row: an icon, a figure and its label. */
    @JvmStatic fun statTile(changed: Int, color: Long, composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier, label: String, value: String, icon: androidx.compose.ui.graphics.vector.ImageVector) =
        composer.callComposable { app.telrovik.ui.StatTile(color, modifier, label, value, icon) }

    // ---- mobile share: TransferCardBinder's other kinds ----

    /** A stat tile (TransferCardBinder's second kind): the TV section's StatTile. [changed] is the caller's change flags and is not read. */
    @androidx.compose.runtime.Composable
    fun TransferRow(changed: Int, color: Long, modifier: androidx.compose.ui.Modifier, title: String, value: String, icon: androidx.compose.ui.graphics.vector.ImageVector) =
        app.telrovik.ui.StatTile(color, modifier, title, value, icon)

    /** TransferCardBinder's third kind, the same tile: TransferRow. */
    @androidx.compose.runtime.Composable
    fun TransferSlot(changed: Int, color: Long, modifier: androidx.compose.ui.Modifier, title: String, value: String, icon: androidx.compose.ui.graphics.vector.ImageVector) =
        TransferRow(changed, color, modifier, title, value, icon)

    // ---- library ----

    /** An action row (DeferredComposableContent kind 0): its [icon] and [text] in the packed colour [color], clicked through [onClick] while [enabled]. */
    @androidx.compose.runtime.Composable
    fun IconActionRow(enabled: Boolean, text: String, color: Int, icon: androidx.compose.ui.graphics.vector.ImageVector, onClick: () -> Unit) {
        val tint = androidx.compose.ui.graphics.Color(color).copy(alpha = if (enabled) 1f else 0.45f)
        androidx.compose.foundation.layout.Row(
            androidx.compose.ui.Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(vertical = 8.dp),
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(10.dp),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) {
            androidx.compose.material3.Icon(icon, null, tint = tint)
            androidx.compose.material3.Text(text, color = tint, fontSize = 13.sp)
        }
    }

    /**
     * A position reached (SeekPositionJob, when it differs from where it started): the view
     * model's callback is handed the new position, and the state keeps it.
     */
    @JvmStatic
    fun seekPlayback(mediaPath: String, playback: (Any?) -> Unit, state: androidx.compose.runtime.MutableState<Any?>, position: Int) {
        state.value = position
        playback(position)
    }

    /**
     * A document's card of the TV's documents list (OverlayContentWrapper): ElevatedCardContent on an
     * elevated card that runs [onClick]; the entry can be picked while [selecting] when this phone's
     * copy may be written, [selected] marks it, [activeOnTv] shows it open on the TV.
     */
    @androidx.compose.runtime.Composable
    fun HistoryEntryItem(entry: app.media.ui2.TvDocumentEntry, selecting: Boolean, selected: Boolean, activeOnTv: Boolean, onClick: () -> Unit) =
        androidx.compose.material3.ElevatedCard(onClick = onClick, modifier = androidx.compose.ui.Modifier.fillMaxWidth()) {
            app.media.ui2.ElevatedCardContent(selecting, entry.local?.metadata?.canWrite == true, selected, activeOnTv, entry)
                .invoke(this, androidx.compose.runtime.currentComposer, 0)
        }

    /**
     * The controller's row for the item playing on the TV (TransferItemContents' MediaItemContent):
     * the item's title, the controller's [title] and the position of the duration.
     */
    @androidx.compose.runtime.Composable
    fun MediaItemRow(item: com.example.domain.model.MediaItem, title: String, positionMs: Long, durationMs: Long, tint: androidx.compose.ui.graphics.Color) {
        androidx.compose.foundation.layout.Column {
            androidx.compose.material3.Text(item.title, color = tint, fontSize = 13.sp, maxLines = 1)
            androidx.compose.material3.Text(title + "  " + U0.l_2.F(positionMs) + " / " + U0.l_2.F(durationMs), color = tint.copy(alpha = 0.6f), fontSize = 11.sp)
        }
    }

    /**
     * A settings section of two choices (SettingsSectionLambda's body): [title], then each item
     * (icon and label) over its option's label; the choice whose option holds [value] is drawn in
     * the style's accent, and a tap hands its value to [onValueChange] while [enabled].
     */
    fun SettingsSection(
        value: Long, enabled: Boolean, title: String, onValueChange: (Long) -> Unit, style: app.style.SectionStyle,
        firstItem: app.media.ui2.SectionItem, secondItem: app.media.ui2.SectionItem,
        firstOption: app.settings.SettingOption, secondOption: app.settings.SettingOption,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) = composer.callComposable {
        val textColor = w.rawColor(style.textColor)
        androidx.compose.foundation.layout.Column(verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp)) {
            androidx.compose.material3.Text(title, color = textColor, fontSize = 13.sp, fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
            androidx.compose.foundation.layout.Row(horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp)) {
                for ((item, option) in listOf(firstItem to firstOption, secondItem to secondOption)) {
                    androidx.compose.foundation.layout.Row(
                        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
                        horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(4.dp),
                    ) {
                        androidx.compose.material3.Icon(item.icon, null, androidx.compose.ui.Modifier.size(16.dp), tint = textColor)
                        app.settings.OptionChip(item.label + " - " + option.label, value == option.value, w.rawColor(style.accent), textColor, enabled, { onValueChange(option.value) })
                    }
                }
            }
        }
    }
}
