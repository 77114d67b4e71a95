// An R8 lambda group of composable lambdas (R8 name L.n_2), told apart by kind:
// 12 = the Dialog composable's content: the private DialogLayout (app.browse.SearchCallbackBase.stackLayout)
//      with the dialog semantics, around the current content;
// 13 = the current content of a Dialog or Popup, read from its State and drawn;
// 21 = the remote screen's confirm dialog dismiss button: a "Cancel" text button that closes the dialog.
package L

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.dialog
import androidx.compose.ui.semantics.semantics
import app.browse.SearchCallbackBase
import w.callComposable

class n_2(private val captured: Any?, private val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            12 -> SearchCallbackBase.stackLayout(
                Modifier.semantics { dialog() },
                W.b_2(DIALOG_CONTENT_KEY, n_2(captured, 13), true),
                composer,
                0,
            )
            13 -> ((captured as State<*>).value as (Composer, Int) -> Unit).invoke(composer, 0)
            21 -> composer.callComposable {
                TextButton(onClick = { (captured as MutableState<Any?>).value = false }) { Text("Cancel") }
            }
            else -> throw UnsupportedOperationException("L.n_2 kind $kind is not joined")
        }
    }

    private companion object {
        /** The group key of the dialog's inner content lambda. */
        const val DIALOG_CONTENT_KEY = 1_262_931_013
    }
}
