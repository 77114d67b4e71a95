/*
 * Forwards its arguments unchanged, in the same order, to PdfToolButton, adding no state or layout
 * of its own.
 */
package ui.pager

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.pdfkit.ui.PdfToolButton

@Composable
private fun ScreenContent(
    icon: ImageVector,
    label: String,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
    isZoom: Boolean
) {
    PdfToolButton(icon, label, enabled, onClick, modifier, isZoom)
}
