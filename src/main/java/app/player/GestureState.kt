// androidx.compose.ui.input.pointer.PointerInputScope under the name GestureState (the receiver of a
// pointer-input block).
package app.player

typealias GestureState = androidx.compose.ui.input.pointer.PointerInputScope
