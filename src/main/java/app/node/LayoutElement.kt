// androidx.compose.ui.node.LayoutNode.Companion (internal to the library) under an invented name:
// placementComparator is its ZComparator (placement order), comparing layout nodes handed around
// untyped.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.node

import androidx.compose.ui.node.LayoutNode

object LayoutElement {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val placementComparator: Comparator<Any?> = LayoutNode.ZComparator as Comparator<Any?>
}
