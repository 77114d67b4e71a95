// An R8 lambda group (R8 name H.f0_2), its variants told apart by kind:
// 2 = material3 ModalBottomSheet's completion handler after the hide coroutine: runs onDismissRequest;
// 5 = the player settings sheet's key handler (app.media.ui2.ModalBottomSheetContent): Back pressed
//     dismisses the sheet and is consumed, other keys pass on.
// R8 hands the group out as several function types (a CompletionHandler, a key handler), so f0_2(...)
// returns it as the type its caller expects.
package H

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

class F0Lambda(private val captured: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? =
        when (kind) {
            2 -> (captured as () -> Any?).invoke().let { Unit }
            5 -> {
                val event = argument as KeyEvent
                if (event.type == KeyEventType.KeyDown && event.key == Key.Back) {
                    (captured as () -> Any?).invoke()
                    true
                } else {
                    false
                }
            }
            else -> throw UnsupportedOperationException("H.f0_2 kind $kind is not joined")
        }
}

@Suppress("UNCHECKED_CAST")
fun <T> f0_2(captured: Any?, kind: Int): T = F0Lambda(captured, kind) as T
