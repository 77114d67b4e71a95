package app.media.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BorderColor
import androidx.compose.material.icons.filled.FormatAlignCenter
import androidx.compose.material.icons.filled.FilterVintage
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

// Names the editor's pieces call for classes and values the tree holds under other names.

/**
 * The text style buttons of the markup row (ListItemLambda) name StateToggleAction this way: the
 * same kinds (3 no outline, 4 outline on/off, 5 next alignment) and the same three-argument form
 * (Clear layers: the history's committed empty document, the tool cleared).
 */
typealias LayerClickAction = StateToggleAction

/** The outline button's content: its icon, bright while the outline in [state] is on. */
internal fun LayerButtonContent(state: MutableState<Any?>, kind: Int): @Composable () -> Unit = {
    Icon(Icons.Filled.BorderColor, "Outline", tint = if (state.value != null) Color.White else Color.White.copy(alpha = 0.45f))
}

internal object ItemLambdas {
    /** The alignment button's content. */
    val buttonContent: @Composable () -> Unit = { Icon(Icons.Filled.FormatAlignCenter, "Alignment", tint = Color.White) }
}

/** The colour the editor's backdrops and guides are drawn in (at low alpha). */
internal val baseColor = Color.White

/** A fraction of the draw area's width and height. */
internal fun xFraction(scope: DrawScope, fraction: Float) = scope.size.width * fraction
internal fun yFraction(scope: DrawScope, fraction: Float) = scope.size.height * fraction

/** A key and its value, as DefaultAction's kind 3 gives the empty text with its no-op handler. */
typealias IntKeyPair<A, B> = Pair<A, B>

internal object ThemePalette {
    /** The content of ComposeLambda kind 6's outlined button (its label is not in the tree: a plain word). */
    val buttonContent: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { androidx.compose.material3.Text("OK", color = Color.White) }
}


internal object ComposableContents {
    /** The text submit button's content (PlayerControlsLambda2 mode 0). */
    val actionButtonContent: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { androidx.compose.material3.Text("Add") }
}

// The edit tool chips' icons and slots (EditToolsLambda kind 0).
internal fun filterVintageIcon() = Icons.Filled.FilterVintage
internal fun adjust() = app.adjust.AdjustIcons.adjustIcon()
internal fun textIcon() = app.filtericons.FilterIcons.textIcon()
internal fun getGridOnIcon() = app.common.CommonUi.pixelIcon()

/** A tool chip's label: the first commit's plain label, ui.pager.MediaLabelContent variant 5. */
@Composable
internal fun MediaLabelContent(label: String) { ui.pager.MediaLabelContent(label, 5).invoke(androidx.compose.runtime.currentComposer, 0) }

/** A tool chip's icon: the first commit's icon slot, ui.pager.ConnectionStatusLambda variant 0. */
@Composable
internal fun ConnectionStatusLambda(icon: androidx.compose.ui.graphics.vector.ImageVector) {
    ui.pager.ConnectionStatusLambda(icon, 0).invoke(androidx.compose.runtime.currentComposer, 0)
}

/** A watch-history row's metrics (EditToolsLambda kind 1): [state] is its poster's width in dp. */
interface ControlsListener {
    val state: Float
}

/** What a watch-history row's menu toggle and its Remove do with the row's item. */
typealias HistoryToggleHandler = (com.example.domain.model.WatchHistory) -> Unit
typealias HistoryDismissHandler = (com.example.domain.model.WatchHistory) -> Unit

/** A watch-history row's click (kinds 28 and 29 of an R8 group): [handler] with the row's [item]. */
internal class ErrorState(
    private val handler: (com.example.domain.model.WatchHistory) -> Unit, private val kind: Int, private val item: com.example.domain.model.WatchHistory,
) : () -> Unit {
    override fun invoke() = handler(item)
}

internal object EditorDialogs {
    /** Shows or hides one of the editor's dialogs ([state] holds whether it shows). */
    fun setDialogVisible(state: MutableState<Any?>, visible: Boolean) {
        state.value = visible
    }
}
