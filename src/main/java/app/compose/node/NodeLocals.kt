// Maps androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt.currentValueOf under the invented
// holder name NodeLocals: readLocal(node, local).
package app.compose.node

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf

object NodeLocals {
    @JvmStatic
    fun <T> readLocal(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<T>): T = node.currentValueOf(local)
}
