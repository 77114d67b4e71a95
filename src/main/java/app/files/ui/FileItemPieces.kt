package app.files.ui

import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import w.callComposable
import w.uncheckedCast

// The callees of FileItemContent's action-button body (its kind 0, which DocumentItemContent's kind 0
// draws under its text style): the handler it is given, the click that runs it, the button.

/** What the action button runs. */
typealias ActionHandler = () -> Unit

/** The button's click: runs [handler] (kinds 0 and 1, with and without the sized row). */
class ActionCallback(private val handler: ActionHandler, private val kind: Int) : () -> Unit {
    override fun invoke() = handler()
}

object ActionButtons {
    /** The selectable action: a radio button, selected while [available]. */
    @JvmStatic
    fun render(modifier: Modifier, onClick: () -> Unit, available: Boolean, composer: Composer, changed: Int) =
        composer.callComposable { RadioButton(selected = available, onClick = onClick, modifier = modifier) }
}
