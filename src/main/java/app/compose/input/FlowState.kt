// Maps androidx.compose.ui.input.pointer.PointerInputScope (a pointerInput block's receiver) under the
// invented name FlowState: awaitEventScope = awaitPointerEventScope (t0's L0).
package app.compose.input

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import t0.L0

typealias FlowState = PointerInputScope

suspend fun <R> PointerInputScope.awaitEventScope(block: suspend AwaitPointerEventScope.() -> R): R = L0(block)
