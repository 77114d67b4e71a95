// The viewer's tool button and presentation toggle as some pieces import them from viewer.
package viewer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

@Composable
fun PdfToolButton(icon: ImageVector, label: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier, isZoom: Boolean = false) =
    app.pdfkit.ui.PdfToolButton(icon, label, selected, onClick, modifier, isZoom)

/**
 * Starts or stops presentation mode: the pages are shown one at a time in full screen
 * ([fullScreen] follows the mode) and the sheet closes. [kind] is the action group's kind.
 */
class PresentationToggleAction(
    private val presentationMode: MutableState<Boolean>,
    private val fullScreen: MutableState<Boolean>,
    private val sheetMode: MutableState<String?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val presenting = !presentationMode.value
        presentationMode.value = presenting
        fullScreen.value = presenting
        sheetMode.value = null
    }
}
