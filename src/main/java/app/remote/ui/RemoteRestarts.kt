package app.remote.ui

import androidx.compose.runtime.Composer
import app.browse.SearchCallbackBase
import app.remote.EntertainmentModes
import androidx.compose.foundation.shape.RoundedCornerShape

// Restart lambdas of the remote screen's pieces in SearchCallbackBase: each recomposes its piece with
// the arguments it was drawn with.

/** SearchCallbackBase.activeModesRow; [kind] 2 after an empty row, 3 after a drawn one. */
class ModesRowRestart(
    private val modes: EntertainmentModes,
    private val contentColor: Long,
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        SearchCallbackBase.activeModesRow(modes, contentColor, composer, O.d_2.f0(this.changed or 1))
}

/** SearchCallbackBase.remoteTextField. */
class TextFieldRestart(
    private val value: String,
    private val onValueChange: w6.k_2,
    private val placeholder: String?,
    private val modifier: a0.q_2?,
    private val textColor: Long,
    private val enabled: Boolean,
    private val leadingIcon: n0.f_2?,
    private val trailingIcon: n0.f_2?,
    private val onTrailingClick: w6.a_2?,
    private val height: Float,
    private val shape: RoundedCornerShape?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        SearchCallbackBase.remoteTextField(
            value, onValueChange, placeholder, modifier, textColor, enabled, leadingIcon, trailingIcon, onTrailingClick,
            height, shape, composer, O.d_2.f0(this.changed or 1), defaults,
        )
}
