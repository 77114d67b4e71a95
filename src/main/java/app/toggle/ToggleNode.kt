@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
// androidx.compose.foundation.selection's file-private ToggleableNode under the name app.toggle.ToggleNode:
// the type is its superclass ClickableNode (internal to foundation); value and onValueChange are the
// node's own fields, read through ToggleableAccess.
package app.toggle

import androidx.compose.foundation.ClickableNode
import androidx.compose.foundation.selection.ToggleableAccess

typealias ToggleNode = ClickableNode

val ToggleNode.value: Boolean get() = ToggleableAccess.value(this)

val ToggleNode.onValueChange: (Boolean) -> Unit get() = ToggleableAccess.onValueChange(this)
