/*
 * Captures a document, its width, enabled flag and click handler, then draws a DocumentToggle with
 * them whenever invoked as a composable.
 */
package app.media.ui2

import androidx.compose.runtime.Composable
import app.components.DocumentToggle
import app.documents.DocumentItem

class ToggleContent(
    private val item: DocumentItem,
    private val width: Float,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val flags: Int,
) {
    @Composable
    operator fun invoke() {
        DocumentToggle(item, width, enabled, onClick)
    }
}
