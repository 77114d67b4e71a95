// Maps androidx.compose.runtime.ProduceStateScope (R8 name O.n0_2), the receiver of a produceState block.
package O

typealias n0_2 = androidx.compose.runtime.ProduceStateScope<Any?>
