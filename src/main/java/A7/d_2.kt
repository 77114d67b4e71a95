// An R8 lambda group (R8 name A7.d_2) of no-argument lambdas; its callers hold it as the function it is.
// Kind 8 is the Dialog composable's SideEffect: hands the current onDismissRequest, properties and
// layout direction to the DialogWrapper (Y0.q_2.g).
package A7

import Y0.g
import androidx.activity.ComponentDialog
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.DialogProperties

typealias d_2 = Function0<Unit>

fun d_2(captured: Any?, onDismissRequest: Function0<*>, properties: Any?, layoutDirection: Any?, kind: Int): () -> Unit =
    when (kind) {
        8 -> { { (captured as ComponentDialog).g(onDismissRequest, properties as DialogProperties?, layoutDirection as LayoutDirection) } }
        else -> throw UnsupportedOperationException("A7.d_2 kind $kind is not joined")
    }
