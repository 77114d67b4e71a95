// androidx.compose.foundation.text.selection.SelectionHandleInfo under its R8 name: K_2(handle, position,
// anchor, visible) builds it, the position as its packed Offset and the anchor as R8's unboxed enum
// (ordinal + 1: 1 Left, 2 Middle, 3 Right).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package H

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.ui.geometry.Offset

typealias K_2 = SelectionHandleInfo

fun K_2(handle: Any, position: Long, anchor: Int, visible: Boolean): SelectionHandleInfo =
    SelectionHandleInfo(handle as Handle, Offset(position), SelectionHandleAnchor.entries[anchor - 1], visible)
