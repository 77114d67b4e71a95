// LabeledOption and LabeledTextRow as a decompiled restart lambda calls them (ui.pager.ViewerToolbarLambda
// variants 2 and 1): changed flags and the Composer first, then the label, the icon and the action.
package app.media.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import w.callComposable

@Suppress("UNUSED_PARAMETER")
fun LabeledOption(changed: Int, composer: Composer, label: String, icon: ImageVector, onClick: () -> Unit) =
    composer.callComposable { LabeledOption(icon, label, onClick) }

@Suppress("UNUSED_PARAMETER")
fun LabeledTextRow(changed: Int, composer: Composer, label: String, icon: ImageVector, onClick: () -> Unit) =
    composer.callComposable { LabeledTextRow(label, icon, onClick) }
