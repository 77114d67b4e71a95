/*
 * Acts as a one-argument callback that writes into a single MutableState in a way chosen by
 * caseIndex. Most cases cast the argument p1 and store it, or a filtered or trimmed form of it,
 * and then return Unit. Cases 2, 3 and 7 take a DisposableEffectScope and return a disposal result
 * tied to state, and case 1 forwards p1 to a lambda held in state. A p1 of the wrong type throws
 * ClassCastException.
 */
package app.dispatch

import android.content.res.Configuration
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import app.documents.DocumentItem
import app.effects.StateDisposeEffect
import app.files.ui.SelectionRange
import app.transfer.FilterCategory
import app.transfer.FilterSelection
import com.example.domain.model.WatchHistory
import com.google.android.gms.ads.nativead.NativeAd

/** Callback that updates [state] in the way selected by [caseIndex]. */
class StateSetterAction(
    private val state: MutableState<Any?>,
    private val caseIndex: Int
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            // The copy constructor is used so that later changes to the incoming Configuration do
            // not reach the stored value.
            0 -> state.value = Configuration(p1 as Configuration)
            // The state holds a lambda, and the offset is passed on to it without changing the
            // state.
            1 -> (state.value as (Offset) -> Unit).invoke(p1 as Offset)
            2 -> {
                p1 as DisposableEffectScope
                // The current ad is wrapped so that it is destroyed when the effect leaves; a null
                // ad is allowed.
                return ActionRunnable(state.value as NativeAd?, 3)
            }
            3 -> {
                p1 as DisposableEffectScope
                return StateDisposeEffect(state, 0)
            }
            4 -> state.value = p1 as SelectionRange
            // true stores "favorites" and false stores null.
            5 -> state.value = if (p1 as Boolean) "favorites" else null
            // For example, "a/b\c" becomes "abc".
            6 -> state.value = (p1 as String).replace("/", "", false).replace("\\", "", false)
            7 -> {
                p1 as DisposableEffectScope
                return StateDisposeEffect(state, 1)
            }
            8 -> state.value = (p1 as FocusState).hasFocus
            // keep only the digits
            9 -> state.value = (p1 as String).filter { it.isDigit() }
            10 -> {
                val focusState = p1 as FocusState
                state.value = focusState.isFocused || focusState.hasFocus
            }
            11 -> state.value = p1 as String
            12 -> state.value = p1 as FilterCategory
            13 -> state.value = p1 as FilterSelection
            // toggle the id in the selected set
            14 -> {
                val id = p1 as String
                // For example, with {"a"}, toggling "a" gives an empty set and toggling "b" gives
                // {"a","b"}. A new set is assigned each time, so state observers see the change.
                state.value = if ((state.value as Set<String>).contains(id)) {
                    (state.value as Set<String>) - id
                } else {
                    (state.value as Set<String>) + id
                }
            }
            15 -> {
                val focusState = p1 as FocusState
                state.value = focusState.isFocused || focusState.hasFocus
            }
            16 -> {
                val focusState = p1 as FocusState
                state.value = focusState.isFocused || focusState.hasFocus
            }
            17 -> state.value = p1 as DocumentItem
            18 -> state.value = p1 as WatchHistory
            19 -> state.value = p1 as WatchHistory
            20 -> state.value = p1 as WatchHistory
            21 -> state.value = p1 as DocumentItem
            // Input is capped at 48 characters.
            22 -> state.value = (p1 as String).take(48)
            // Uppercasing happens before the cut, so "abc123xyz" becomes "ABC123X".
            23 -> state.value = (p1 as String).uppercase().take(7)
            24 -> state.value = (p1 as FocusState).isFocused
            25 -> state.value = p1 as String
            26 -> state.value = p1 as String
            // For example, "12-34-56" becomes "123456" and is then cut to "1234".
            27 -> state.value = (p1 as String).filter { it.isDigit() }.take(4)
            28 -> state.value = p1 as String
            else -> state.value = (p1 as FocusState).isFocused
        }
        // Setter branches fall through to here and return Unit.
        return Unit
    }
}
