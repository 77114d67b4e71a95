// androidx.compose.foundation.ScrollingLayoutNode (internal to the library) under an invented name:
// the alias names its public LayoutModifierNode and the members check the real class: scrollState =
// scrollerState, vertical = isVertical; on its ScrollState, position is the private value$delegate
// (by reflection) and read() its intValue.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package scrolling

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.ScrollingLayoutNode
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.node.LayoutModifierNode

typealias ScrollNode = LayoutModifierNode

val LayoutModifierNode.scrollState: ScrollState get() = (this as ScrollingLayoutNode).scrollerState

val LayoutModifierNode.vertical: Boolean get() = (this as ScrollingLayoutNode).isVertical

private val scrollValueField by lazy {
    ScrollState::class.java.getDeclaredField("value\$delegate").apply { isAccessible = true }
}

val ScrollState.position: MutableIntState get() = scrollValueField.get(this) as MutableIntState

fun IntState.read(): Int = intValue
