// androidx.compose.foundation.gestures.ContentInViewNode.Request (internal to foundation) under its R8
// name: a = currentBounds, b = continuation.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package t

import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.ui.geometry.Rect
import kotlinx.coroutines.CancellableContinuation

typealias h_2 = ContentInViewNode.Request

val ContentInViewNode.Request.a: () -> Rect? get() = currentBounds

val ContentInViewNode.Request.b: CancellableContinuation<Unit> get() = continuation
