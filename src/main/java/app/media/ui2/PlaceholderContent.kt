/*
 * Holds the placeholder icons shown while a picture loads. Its invoke adds no layout of its own
 * and passes every stored value straight to AppHelpers.IconListSection.
 */
package app.media.ui2

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Image
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.helpers.AppHelpers

/**
 * Both colors are kept as raw Long values and textStyle holds an ImageVector; none are converted
 * here.
 */
class PlaceholderContent(private val text: String, private val items: List<Any?>, private val backgroundColor: Long, private val contentColor: Long, private val textStyle: ImageVector, private val onClick: (Any?) -> Unit, private val onLongClick: (Any?) -> Unit) {
    @Composable
    operator fun invoke() {
        AppHelpers.IconListSection(text, items, backgroundColor, contentColor, textStyle, onClick, onLongClick)
    }

    /** What the editor's filter cards (square) and chips (round) show while the picture loads (MediaItemListContent). */
    companion object {
        /**
         * Both placeholders draw the same image icon in half-transparent white and differ only in
         * size. With no description, accessibility services skip them.
         */
        val cardPlaceholder: @Composable () -> Unit = { Icon(Icons.Filled.Image, null, Modifier.size(24.dp), tint = Color.White.copy(alpha = 0.5f)) }
        val chipPlaceholder: @Composable () -> Unit = { Icon(Icons.Filled.Image, null, Modifier.size(16.dp), tint = Color.White.copy(alpha = 0.5f)) }
    }
}
