// Maps androidx.compose.runtime.Recomposer.State (R8 name O.r0_2).
package O

typealias r0_2 = androidx.compose.runtime.Recomposer.State
