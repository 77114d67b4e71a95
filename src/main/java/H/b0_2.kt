// androidx.compose.foundation.text.selection.SelectionManager (internal to foundation) under its R8 name:
// b() = copy(), i() = onRelease(), k() = selectAll().
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package H

import androidx.compose.foundation.text.selection.SelectionManager

typealias b0_2 = SelectionManager

fun SelectionManager.b() = copy()

fun SelectionManager.i() = onRelease()

fun SelectionManager.k() = selectAll()
