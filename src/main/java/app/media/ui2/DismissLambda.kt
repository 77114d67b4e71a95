/*
 * Keyboard action callback that hides a dialog through EditorDialogs.setDialogVisible and then, if
 * a controller was supplied, calls a() on it as an A0.J0_2; mode 0 and every other mode run these
 * same steps.
 */
package app.media.ui2
import A0.*
import androidx.compose.foundation.text.KeyboardActionScope


class DismissLambda(
    private val controller: A0.n1_2?,
    private val visibleState: O.a0_2,
    private val mode: Int,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(actionScope: KeyboardActionScope) {
        when (mode) {
            0 -> {
                EditorDialogs.setDialogVisible(visibleState, false)
                if (controller != null) {
                    (controller as A0.J0_2).a()
                }
            }
            else -> {
                EditorDialogs.setDialogVisible(visibleState, false)
                if (controller != null) {
                    (controller as A0.J0_2).a()
                }
            }
        }
    }
}
