package ui.pager

import androidx.compose.runtime.Composable
import app.compose.util.CountBadge
import app.media.ui2.AmbientScreens
import app.pdfkit.ui.PdfToolTitle

/** Re-renders one of the single-text composables for [text]; [variant] picks which one. */
class ComposeActionLambda(
    private val text: String,
    private val variant: Int,
) {
    @Composable
    operator fun invoke() {
        // Variants 0 and 1 both render the title; any other value except 2 falls to
        // AmbientScreens.
        when (variant) {
            0, 1 -> PdfToolTitle(text)
            2 -> CountBadge(text)
            else -> AmbientScreens(text)
        }
    }
}
