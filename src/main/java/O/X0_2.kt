// Maps androidx.compose.runtime.State (R8 name O.X0_2).
package O

import androidx.compose.runtime.State

typealias X0_2 = State<Any?>
