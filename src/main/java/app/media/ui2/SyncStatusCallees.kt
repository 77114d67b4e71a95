// Callees of SyncStatusContent's branch 4 (the phone library card: scan pulse and media access) and of
// StorageCleanupContent's kind 0 (the top bar's scan and TV buttons) in this package. No file builds
// those kinds (only the settings list builds SyncStatusContent branch 5 and StorageCleanupContent
// kind 2), so what they do is read from the kinds alone.
package app.media.ui2

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ads.ui.AdsComposeUtils
import app.compose.util.MediaUiUtils
import app.remote.MediaViewModel
import w.callComposable
import w.rawColor

/**
 * Branch 4's scan pulse, drawn behind the scanning icon: kind 0 a green disc (the card's "Synced"
 * green) whose alpha follows the animated opacity [state].
 */
class BehindDrawLambda(private val state: State<*>, private val kind: Int) : (Any) -> Unit {
    override fun invoke(scope: Any) {
        (scope as DrawScope).drawCircle(Color(0xFF10B981), alpha = (state.value as Number).toFloat().coerceIn(0f, 1f) * 0.35f)
    }
}

/** Branch 4's media access button content: ScreenContentLambda5's "Allow Media Access" label. */
object MutableDefaultsHolder {
    @JvmField
    val a: @Composable RowScope.() -> Unit = {
        Text("Allow Media Access", fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
    }
}

/** ScanButtonContent's chips (its variants 1 and 2, which no file builds): the scan icon only. */
object ScanChipContent {
    @JvmField val primaryChipLabel: @Composable () -> Unit = {}
    @JvmField val secondaryChipLabel: @Composable () -> Unit = {}
    @JvmField val primaryChipIcon: @Composable () -> Unit = { Icon(AdsComposeUtils.syncIcon(), null, Modifier.size(16.dp)) }
    @JvmField val secondaryChipIcon: @Composable () -> Unit = { Icon(AdsComposeUtils.syncIcon(), null, Modifier.size(16.dp)) }
}

/**
 * The top bar's scan button content (StorageCleanupContent kind 0): kind 0 the scan icon in [tint].
 * [state] is the bar's message state.
 */
class IconContent(private val tint: Long, private val state: MutableState<*>, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.callComposable {
        Icon(AdsComposeUtils.syncIcon(), contentDescription = "Scan storage", tint = rawColor(tint), modifier = Modifier.size(22.dp))
    }
}

/** Button contents under the holder name ButtonContents: tvToggle is the top bar's TV mode button, label ErrorMessageHandler's. */
object ButtonContents {
    @JvmField
    val tvToggle: @Composable RowScope.() -> Unit = { Text("TV", fontSize = 11.sp, fontWeight = FontWeight.SemiBold) }

    /** ErrorMessageHandler's button: Close. */
    @JvmField
    val label: @Composable RowScope.() -> Unit = { Text("Close", fontSize = 12.sp, fontWeight = FontWeight.SemiBold) }
}

/**
 * The remote's answer to a "home" request (MenuActionHandler's kinds 7, 9, 12 and others): a failure
 * shows "TV not reachable", as the TV command callbacks (TvStatusToastLambda) report it.
 */
class ContextCallback(private val context: Context, private val kind: Int) : (Boolean) -> Any? {
    override fun invoke(ok: Boolean): Any? {
        if (!ok) MediaUiUtils.showToast(context, "TV not reachable")
        return Unit
    }
}

/** PlayerActions kind 7: downloads the item [state] holds, reporting through toasts. */
fun startDownload(state: MutableState<Any?>, context: Context, viewModel: MediaViewModel) {
    val item = state.value as? com.example.domain.model.MediaItem ?: return
    viewModel.startDownload(item) { message -> MediaUiUtils.showToast(context, message) }
}

/** ErrorMessageHandler's button: closes what [visibleState] shows. */
class ButtonClickAction(private val context: Context, private val visibleState: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        visibleState.value = false
    }
}
