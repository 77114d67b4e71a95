// Maps androidx.compose.runtime.MutableLongState (R8 name O.f0_2; only handed around).
package O

typealias f0_2 = androidx.compose.runtime.MutableLongState
