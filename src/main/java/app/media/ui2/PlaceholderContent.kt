package app.media.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.helpers.AppHelpers

class PlaceholderContent(private val text: String, private val items: List<Any?>, private val backgroundColor: Long, private val contentColor: Long, private val textStyle: ImageVector, private val onClick: (Any?) -> Unit, private val onLongClick: (Any?) -> Unit) {
    @Composable
    operator fun invoke() {
        // Every constructor value is passed through in order. The two Long colors are forwarded
        // raw, with no conversion here.
        AppHelpers.IconListSection(text, items, backgroundColor, contentColor, textStyle, onClick, onLongClick)
    }
}
