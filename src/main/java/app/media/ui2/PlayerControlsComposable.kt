/*
 * Restartable composable body that calls LibraryUi.SliderWithLabel again with the stored arguments
 * and the given composer. The suppression lets the file call updateChangedFlags from the Compose
 * runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.media.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.vector.ImageVector
import app.compose.util.LibraryUi

class PlayerControlsComposable(
    val titleRes: String,
    val iconRes: ImageVector,
    val contentColor: Float,
    val subtitle: String,
    val enabled: Boolean,
    val textLinkStyles: Long,
    val locale: Long,
    val accessibilityHandler: Function1<Float, Unit>,
    val readOnly: Function0<Unit>,
    val onCloseAction: B6.a_2,
    val contentDescription: W.b_2,
    val slotSize: Int,
    val contentKey: Int,
    val additionalArgument: Int
) : Function2<Composer, Int, Unit> {
    /**
     * slotSize has bit 0 set before updateChangedFlags, so 6 becomes 7. contentKey goes through
     * updateChangedFlags unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) {
        LibraryUi.SliderWithLabel(titleRes, iconRes, contentColor, subtitle, enabled, textLinkStyles, locale, accessibilityHandler, readOnly, onCloseAction, contentDescription, composer, updateChangedFlags(slotSize or 1), updateChangedFlags(contentKey), additionalArgument)
    }
}
