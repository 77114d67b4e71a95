@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// androidx.compose.foundation.selection's file-private ToggleableNode under the name app.toggle.ToggleNode:
// the type is its public superclass ClickableNode; value and onValueChange are the node's own fields,
// read through ToggleableAccess.
package app.toggle

import androidx.compose.foundation.ClickableNode
import androidx.compose.foundation.selection.ToggleableAccess

internal typealias ToggleNode = ClickableNode

internal val ToggleNode.value: Boolean get() = ToggleableAccess.value(this)

internal val ToggleNode.onValueChange: (Boolean) -> Unit get() = ToggleableAccess.onValueChange(this)
