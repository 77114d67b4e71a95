@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
// The R8 lambda holder of androidx.compose.ui.node.NodeCoordinator's commit callbacks: z =
// onCommitAffectingLayer (private to the library's companion, so it is read through its accessor by
// reflection).
package z0

import androidx.compose.ui.node.NodeCoordinator

object e_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val z: (NodeCoordinator) -> Unit =
        NodeCoordinator::class.java.getMethod("access\$getOnCommitAffectingLayer\$cp").invoke(null) as (NodeCoordinator) -> Unit
}
