/*
 * Stores a title row's text, index range, color, icon and two click callbacks, so invoking it
 * later draws TitleRow with them; the long-click handler is kept apart from the ordinary click.
 */
package app.media.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.widgets.TitleRow

class TitleContent(
    private val title: String,
    private val subtitle: String,
    private val startIndex: Int,
    private val endIndex: Int,
    private val color: Color,
    private val icon: ImageVector,
    private val onClick: ActionCallback,
    private val onLongClick: ActionCallback,
    private val changedFlags: Int,
) {
    @Composable
    operator fun invoke() {
        TitleRow(title, subtitle, startIndex, endIndex, color, icon, onClick, onLongClick)
    }
}
