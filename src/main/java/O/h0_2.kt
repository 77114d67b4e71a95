// Maps androidx.compose.runtime.MutableState (R8 name O.h0_2, the state object mutableStateOf returns).
package O

import androidx.compose.runtime.MutableState

typealias h0_2 = MutableState<Any?>
