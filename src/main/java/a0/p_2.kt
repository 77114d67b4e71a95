@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Maps androidx.compose.ui.Modifier.Node: w = node, y = kindSet, z = aggregateChildKindSet,
// B = child, I = isAttached (fields in declaration order); z0() = coroutineScope.
package a0

import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

typealias p_2 = Modifier.Node

val Modifier.Node.w: Modifier.Node get() = node
val Modifier.Node.y: Int get() = kindSet
val Modifier.Node.z: Int get() = aggregateChildKindSet
val Modifier.Node.B: Modifier.Node? get() = child
val Modifier.Node.I: Boolean get() = isAttached
fun Modifier.Node.z0(): CoroutineScope = coroutineScope
