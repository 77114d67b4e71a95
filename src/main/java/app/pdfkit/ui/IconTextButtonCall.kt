// IconTextButton as a decompiled restart lambda calls it (ui.pager.ViewerToolbarLambda variant 0):
// changed flags and the Composer first, then the label, the icon and the action.
package app.pdfkit.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import w.callComposable

@Suppress("UNUSED_PARAMETER")
fun IconTextButton(changed: Int, composer: Composer, label: String, icon: ImageVector, onClick: () -> Unit) =
    composer.callComposable { IconTextButton(label, icon, onClick) }
