// Maps androidx.compose.runtime.ControlledComposition (R8 name O.u), as the copied Recomposer read
// observer uses it: v(value) = recordReadOf(value).
package O

import androidx.compose.runtime.ControlledComposition

typealias u = ControlledComposition

fun ControlledComposition.v(value: Any?) = recordReadOf(value!!)
