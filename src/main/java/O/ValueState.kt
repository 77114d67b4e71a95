// Maps androidx.compose.runtime.MutableState under its partly restored name O.ValueState.
package O

import androidx.compose.runtime.MutableState

typealias ValueState = MutableState<Any?>
