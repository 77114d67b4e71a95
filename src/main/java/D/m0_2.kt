// androidx.compose.foundation.text.TextDragObserver (internal to foundation) under its R8 name:
// e(delta) = onDrag(delta), the offset packed in a Long.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package D

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.ui.geometry.Offset

typealias m0_2 = TextDragObserver

fun TextDragObserver.e(delta: Long) = onDrag(Offset(delta))
