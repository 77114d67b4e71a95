/*
 * Supplies, as a no-argument function, a call that builds a LayoutNodeHolder from the stored
 * constructor values and returns its layoutNode. The file-level suppression lets it refer to
 * Compose members that are otherwise not visible, such as Owner.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.node

import android.content.Context
import android.view.View
import androidx.compose.ui.node.Owner
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.saveable.SaveableStateRegistry

class LayoutNodeFactory(
    private val context: Context,
    private val factory: kotlin.jvm.functions.Function1<*, *>,
    private val state: CompositionContext,
    private val config: SaveableStateRegistry,
    private val index: Int,
    private val view: View,
) : kotlin.jvm.functions.Function0<Any> {

    override fun invoke(): Any {
        // The stored view must implement Owner; any other view makes this cast throw
        // ClassCastException.
        val ownerView = view as Owner
        return LayoutNodeHolder(context, factory, state, config, index, ownerView).layoutNode
    }
}
