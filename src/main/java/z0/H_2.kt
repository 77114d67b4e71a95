/*
 * Exposes requireOwner, internal to Compose UI, as one static call; the suppressions at the top
 * permit that access.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
// Maps androidx.compose.ui.node.LayoutNodeKt: a = requireOwner.
package z0

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner
import androidx.compose.ui.node.requireOwner

object H_2 {
    /**
     * JvmStatic lets Java call H_2.a(node) without going through INSTANCE.
     */
    @JvmStatic
    fun a(layoutNode: LayoutNode): Owner = layoutNode.requireOwner()
}
