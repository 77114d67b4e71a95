// androidx.compose.ui.semantics.SemanticsNode under an invented name: layoutNode is its internal
// layoutNode (getLayoutNode$ui_release, by reflection: a Kotlin extension of that name cannot reach
// the member), handed on untyped.
package app.semantics

import androidx.compose.ui.semantics.SemanticsNode

typealias SemanticEntry = SemanticsNode

private val layoutNodeGetter by lazy { SemanticsNode::class.java.getMethod("getLayoutNode\$ui_release") }

val SemanticsNode.layoutNode: Any get() = layoutNodeGetter.invoke(this)
