// androidx.compose.foundation.gestures.ScrollableNode under its R8 name, seen as the DragGestureNode it is
// (the class is private to foundation).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package t

import androidx.compose.foundation.gestures.DragGestureNode

typealias y0_2 = DragGestureNode
