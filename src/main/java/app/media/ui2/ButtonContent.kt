/*
 * Maps each of a fixed set of singleton slots to the Compose content drawn for it. Content fills a
 * button's row with an optional icon, an optional spacer and a label, while ItemContent draws an
 * ad section for the two ad slots inside a lazy list. Callers pick a slot object and call one of
 * these member extensions inside the matching scope, so each call needs the slot as dispatch
 * receiver and a RowScope or LazyItemScope as extension receiver. The companion republishes chosen
 * slots as static fields for Java, some as the bare slot and some already wrapped by rowContent.
 */
package app.media.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MovieCreation
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ads.AdUiState
import app.ads.DeviceScreen
import app.ads.DeviceType
import ads.ui.AdsComposeUtils
import app.ui3.AppScreens
import app.share.actions.AppIcons
import icons.ActionIcons
import navigation.NavigationIcons
import qr.QrIcons

// Content of buttons and lazy list items, one object per slot
sealed class ButtonContent {

    /**
     * Each slot is a stateless singleton, so each `is` check in the when blocks below matches
     * exactly one object. Several slots draw the same label, such as RESET, RESET_OUTLINED and
     * RESET3, which all show Reset, so choose a slot by its name and not by its text.
     */
    object RESET                    : ButtonContent()
    object DISCONNECT_OUTLINED      : ButtonContent()
    object TV_SETUP_TEXT_BUTTON     : ButtonContent()
    object SCAN_QR_TEXT_BUTTON      : ButtonContent()
    object SCAN_TV_QR               : ButtonContent()
    object FIND_NEARBY_TV           : ButtonContent()
    object CANCEL_TEXT_BUTTON       : ButtonContent()
    object CANCEL_TEXT_BUTTON2      : ButtonContent()
    object GO_BUTTON                : ButtonContent()
    object PREVIOUS_BUTTON          : ButtonContent()
    object NEXT_BUTTON              : ButtonContent()
    object RECONNECT_OUTLINED       : ButtonContent()
    object RESET_OUTLINED           : ButtonContent()
    /**
     * AppControlAdItem and SettingsAdItem are the only slots ItemContent draws, and the only slots
     * that fall to Content's else branch.
     */
    object AppControlAdItem         : ButtonContent()
    object APPLY_OUTLINED           : ButtonContent()
    object IMPORT_LOCAL_FILES       : ButtonContent()
    object SettingsAdItem           : ButtonContent()
    object OPEN_SETTINGS            : ButtonContent()
    object NOT_NOW                  : ButtonContent()
    object DISCONNECT_TINTED_BUTTON : ButtonContent()
    object SCAN_TV_QR2              : ButtonContent()
    object RECONNECT2               : ButtonContent()
    object RESET2                   : ButtonContent()
    object SCAN_QR2                 : ButtonContent()
    object RESET3                   : ButtonContent()
    object CANCEL_TEXT_BUTTON3      : ButtonContent()
    object CLOSE_TEXT_BUTTON        : ButtonContent()
    object APPLY_FILLED_BUTTON      : ButtonContent()
    object APPLY                    : ButtonContent()
    object EXPORT_MP4_BUTTON        : ButtonContent()

    /**
     * Draws a full-width ad section for the two ad slots and nothing for every other slot. Because
     * the when has an else branch, a newly added slot compiles without a branch here and silently
     * renders empty. The settings branch passes only three arguments, while the app-control branch
     * also passes an AdUiState.
     */
    @Composable
    fun LazyItemScope.ItemContent() {
        // this@ButtonContent is required because inside this member extension a bare this is the
        // LazyItemScope, not the slot.
        when(this@ButtonContent) {
            is ButtonContent.AppControlAdItem -> AdsComposeUtils.AdSection(
                DeviceType.MOBILE,
                DeviceScreen.APP_CONTROL,
                Modifier.fillMaxWidth(),
                AdUiState(false, 8179)
            )
            is ButtonContent.SettingsAdItem -> AdsComposeUtils.AdSection(
                DeviceType.MOBILE,
                DeviceScreen.SETTINGS,
                Modifier.fillMaxWidth()
            )
            else -> Unit
        }
    }

    /**
     * Emits the slot's children in declaration order along the row. The two ad slots reach the
     * else branch and emit nothing, so a row built for them is empty. As in ItemContent, a new
     * slot without a branch here also renders nothing.
     */
    @Composable
    fun RowScope.Content() {
        when(this@ButtonContent) {
            is ButtonContent.RESET -> Text("Reset")
            is ButtonContent.DISCONNECT_OUTLINED -> {
                // Every icon in this block passes a null contentDescription, so only the Text
                // beside it carries meaning for accessibility. Here the tint uses the same color
                // literal as the label below.
                Icon(
                    AppIcons.disconnectIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(15.dp),
                    tint = Color(0xFFEF4444)
                )
                // The Spacer sets the gap between icon and label, and the slots vary it: 4.dp
                // here, 3.dp in SCAN_QR2 and 6.dp in RESET2.
                Spacer(Modifier.width(4.dp))
                Text("Disconnect", color = Color(0xFFEF4444), fontSize = 9.sp)
            }
            is ButtonContent.TV_SETUP_TEXT_BUTTON -> {
                Text("TV Setup", fontSize = 10.sp)
            }
            is ButtonContent.SCAN_QR_TEXT_BUTTON -> {
                Icon(QrIcons.qrIcon(), contentDescription = null, modifier = Modifier.size(16.dp))
                Spacer(Modifier.width(4.dp))
                Text("Scan QR", fontSize = 10.sp, fontWeight = FontWeight.SemiBold)
            }
            is ButtonContent.SCAN_TV_QR -> {
                Icon(QrIcons.qrIcon(), contentDescription = null, modifier = Modifier.size(16.dp))
                Spacer(Modifier.width(5.dp))
                Text("Scan TV QR", fontSize = 11.sp)
            }
            is ButtonContent.FIND_NEARBY_TV -> {
                Icon(AdsComposeUtils.syncIcon(), contentDescription = null, modifier = Modifier.size(16.dp))
                Spacer(Modifier.width(5.dp))
                Text("Find Nearby", fontSize = 11.sp)
            }
            is ButtonContent.CANCEL_TEXT_BUTTON -> {
                Text("Cancel")
            }
            is ButtonContent.CANCEL_TEXT_BUTTON2 -> {
                Text("Cancel")
            }
            is ButtonContent.GO_BUTTON -> {
                Text("Go", fontSize = 11.sp, fontWeight = FontWeight.SemiBold)
            }
            is ButtonContent.PREVIOUS_BUTTON -> {
                // PREVIOUS_BUTTON and NEXT_BUTTON have no Spacer, and their order differs. The
                // icon comes before the label for Previous and after it for Next.
                Icon(NavigationIcons.previousIcon(), contentDescription = null, modifier = Modifier.size(18.dp))
                Text("Previous", fontSize = 10.sp, fontWeight = FontWeight.SemiBold)
            }
            is ButtonContent.NEXT_BUTTON -> {
                Text("Next", fontSize = 10.sp, fontWeight = FontWeight.SemiBold)
                Icon(AdsComposeUtils.chevronRightIcon(), contentDescription = null, modifier = Modifier.size(18.dp))
            }
            is ButtonContent.RECONNECT_OUTLINED -> {
                Text("Reconnect")
            }
            is ButtonContent.RESET_OUTLINED -> {
                Text("Reset")
            }
            is ButtonContent.APPLY_OUTLINED -> {
                Icon(ActionIcons.undoIcon(), contentDescription = null, modifier = Modifier.size(16.dp))
                Spacer(Modifier.width(6.dp))
                Text("Apply", fontSize = 10.sp, fontWeight = FontWeight.SemiBold)
            }
            is ButtonContent.IMPORT_LOCAL_FILES -> {
                Icon(AppScreens.folderOpenIcon(), contentDescription = null, modifier = Modifier.size(16.dp))
                Spacer(Modifier.width(6.dp))
                Text("IMPORT LOCAL FILES", fontSize = 12.sp, fontWeight = FontWeight.Bold)
            }
            is ButtonContent.OPEN_SETTINGS -> {
                Text("Open Settings")
            }
            is ButtonContent.NOT_NOW -> {
                Text("Not Now")
            }
            is ButtonContent.DISCONNECT_TINTED_BUTTON -> {
                // Unlike DISCONNECT_OUTLINED, this slot has only a label. It keeps the same color
                // and 9.sp size but adds SemiBold weight.
                Text(
                    "Disconnect",
                    color = Color(0xFFEF4444),
                    fontSize = 9.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
            is ButtonContent.SCAN_TV_QR2 -> {
                Icon(QrIcons.qrIcon(), contentDescription = null, modifier = Modifier.size(18.dp))
                Spacer(Modifier.width(6.dp))
                Text("Scan TV QR", fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
            }
            is ButtonContent.RECONNECT2 -> {
                Icon(AdsComposeUtils.syncIcon(), contentDescription = null, modifier = Modifier.size(16.dp))
                Spacer(Modifier.width(6.dp))
                Text("Reconnect", fontSize = 11.sp, fontWeight = FontWeight.SemiBold)
            }
            is ButtonContent.RESET2 -> {
                Icon(AppIcons.refreshIcon(), contentDescription = null, modifier = Modifier.size(16.dp))
                Spacer(Modifier.width(6.dp))
                Text("Reset", fontSize = 11.sp, fontWeight = FontWeight.SemiBold)
            }
            is ButtonContent.SCAN_QR2 -> {
                Icon(QrIcons.qrIcon(), contentDescription = null, modifier = Modifier.size(15.dp))
                Spacer(Modifier.width(3.dp))
                Text("Scan QR", fontSize = 9.sp, fontWeight = FontWeight.SemiBold)
            }
            is ButtonContent.APPLY -> {
                // APPLY shares APPLY_OUTLINED's icon and 6.dp gap. Its label sets no size or
                // weight, so it takes the surrounding text style.
                Icon(ActionIcons.undoIcon(), contentDescription = null, modifier = Modifier.size(16.dp))
                Spacer(Modifier.width(6.dp))
                Text("Apply setup")
            }
            is ButtonContent.RESET3 -> {
                Text("Reset")
            }
            is ButtonContent.CANCEL_TEXT_BUTTON3 -> {
                Text("Cancel")
            }
            is ButtonContent.CLOSE_TEXT_BUTTON -> {
                Text("Close")
            }
            is ButtonContent.APPLY_FILLED_BUTTON -> {
                Icon(ActionIcons.undoIcon(), contentDescription = null, modifier = Modifier.size(16.dp))
                Spacer(Modifier.width(4.dp))
                Text("Apply", fontWeight = FontWeight.Bold)
            }
            is ButtonContent.EXPORT_MP4_BUTTON -> {
                // This is the only icon here taken directly from the Material icon set. The others
                // come from calls such as QrIcons.qrIcon().
                Icon(Icons.Filled.MovieCreation, contentDescription = null, modifier = Modifier.size(16.dp))
                Spacer(Modifier.width(6.dp))
                Text(text = "Export MP4")
            }
            else -> Unit
        }
    }

    /** This slot as a button's row content, the plain block the Java holders' W.b_2 runs (rowLabelBlock). */
    internal fun rowContent() = rowLabelBlock { Content() }

    /** The compiled names ProfileToggleOptions reads the slots by: INSTANCE is the Reset slot. */
    companion object {
        @JvmField val INSTANCE: ButtonContent = RESET
        @JvmField val `lambda$CancelTextButton$0`: ButtonContent = CANCEL_TEXT_BUTTON
        @JvmField val `lambda$ReconnectOutlinedButton$0`: ButtonContent = RECONNECT_OUTLINED
        @JvmField val `lambda$ResetOutlinedButton$0`: ButtonContent = RESET_OUTLINED
        /**
         * The app-control ad slot is published as the bare object, so the reader must call
         * ItemContent on it. Calling Content on it would give an empty row.
         */
        @JvmField val `lambda$AppControlItem$0`: ButtonContent = AppControlAdItem
        @JvmField val `lambda$ApplyOutlinedButton$0`: ButtonContent = APPLY_OUTLINED
        @JvmField val `lambda$DisconnectOutlinedButton$0`: ButtonContent = DISCONNECT_OUTLINED
        @JvmField val `lambda$TvSetupTextButton$0`: ButtonContent = TV_SETUP_TEXT_BUTTON
        @JvmField val `lambda$ScanQrTextButton$0`: ButtonContent = SCAN_QR_TEXT_BUTTON
        @JvmField val `lambda$ScanTvQrButton$0`: ButtonContent = SCAN_TV_QR
        @JvmField val `lambda$FindNearbyButton$0`: ButtonContent = FIND_NEARBY_TV
        /**
         * The CancelDialogButton field holds CANCEL_TEXT_BUTTON2, not CANCEL_TEXT_BUTTON. Both
         * draw a plain Cancel label at the default style.
         */
        @JvmField val `lambda$CancelDialogButton$0`: ButtonContent = CANCEL_TEXT_BUTTON2
        @JvmField val `lambda$GoButton$0`: ButtonContent = GO_BUTTON
        @JvmField val `lambda$PreviousButton$0`: ButtonContent = PREVIOUS_BUTTON
        @JvmField val `lambda$NextButton$0`: ButtonContent = NEXT_BUTTON

        // The holders' names of the slots as row contents (DefaultToggleOptions, SettingsToggleOptions, ProfileToggleOptionList).
        @JvmField val `lambda$ImportLocalFilesButton$0` = IMPORT_LOCAL_FILES.rowContent()
        /**
         * Each of these fields keeps the one value that rowContent() returned when the companion
         * was initialized. Every reader of the field shares that value; reading the field does not
         * call rowContent() again.
         */
        @JvmField val `lambda$NotNowButton$0` = NOT_NOW.rowContent()
        @JvmField val `lambda$OpenSettingsButton$0` = OPEN_SETTINGS.rowContent()
        /**
         * SettingsAdItem gets a lazy-item lambda instead of rowContent, because its Content draws
         * nothing. with(SettingsAdItem) supplies the dispatch receiver that the member extension
         * ItemContent needs, and the lambda's own receiver supplies the LazyItemScope.
         */
        @JvmField val `lambda$SettingsItem$0`: @Composable LazyItemScope.() -> Unit = { with(SettingsAdItem) { ItemContent() } }
        @JvmField val `lambda$CancelPlainTextButton$0` = CANCEL_TEXT_BUTTON3.rowContent()
        @JvmField val `lambda$ResetPlainButton$0` = RESET3.rowContent()
        /**
         * ScanQrIconTextButton takes SCAN_QR2, with a 15.dp icon, a 3.dp gap and 9.sp text.
         * SCAN_QR_TEXT_BUTTON, which the first group exposes, uses a 16.dp icon, a 4.dp gap and
         * 10.sp text.
         */
        @JvmField val `lambda$ScanQrIconTextButton$0` = SCAN_QR2.rowContent()
        @JvmField val `lambda$ResetIconButton$0` = RESET2.rowContent()
        @JvmField val `lambda$ReconnectIconButton$0` = RECONNECT2.rowContent()
        // The holder's name says Retry; its place among the holder's slots is the Scan TV QR slot's.
        @JvmField val `lambda$RetryButton$0` = SCAN_TV_QR2.rowContent()
        /**
         * This is a row with only a label. DISCONNECT_OUTLINED, exposed as a bare slot in the
         * first group, draws the same label with an icon before it.
         */
        @JvmField val `lambda$DisconnectTintedButton$0` = DISCONNECT_TINTED_BUTTON.rowContent()
    }
}
