package app.ui.compose

import A0.n1_2
import androidx.compose.foundation.text.KeyboardActions

/**
 * Holds a reference to the keyboard actions.
 */
internal class KeyboardActionsHolder(val host: n1_2) {
    /**
     * This must be assigned before it is first read, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var keyboardActions: KeyboardActions
    var focusRequester: f0.g? = null
}
