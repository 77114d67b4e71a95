// IconLabelRow in the form its restart lambda calls it (app.ads.ComposableInvoker's kind 6): with the
// Composer, the tint as a packed colour and a $default mask (bit 3 leaves enabled out, bit 4 the hint).
package app.documents2

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import w.callComposable
import w.isDefault
import w.rawColor

fun IconLabelRow(
    label: String,
    icon: ImageVector,
    tint: Long,
    enabled: Boolean,
    disabledHint: String?,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
    mask: Int,
) {
    composer.callComposable {
        IconLabelRow(label, icon, rawColor(tint), if (mask.isDefault(3)) true else enabled, if (mask.isDefault(4)) null else disabledHint, onClick)
    }
}
