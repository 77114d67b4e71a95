// androidx.compose.foundation.text.selection.SelectionManager (internal to foundation) as the selection
// container's menu items (DismissAction) hold it: confirm() = copy(), the Copy item; dismiss() =
// selectAll(), the Select all item.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package app.files.ui

import androidx.compose.foundation.text.selection.SelectionManager

typealias PairDeviceAction = SelectionManager

fun PairDeviceAction.confirm() = copy()

fun PairDeviceAction.dismiss() = selectAll()
