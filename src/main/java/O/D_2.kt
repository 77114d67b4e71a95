// Maps androidx.compose.runtime.State (R8 name O.D_2, the state derivedStateOf returns).
package O

import androidx.compose.runtime.State

typealias D_2 = State<Any?>
