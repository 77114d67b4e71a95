@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
// compose-ui's ViewFactoryHolder (internal; AndroidView's node factory builds one per view) under the
// name LayoutNodeFactory builds it by: the factory makes the view, its layoutNode joins the tree.
package app.ui.node

import android.content.Context
import android.view.View
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.node.Owner
import androidx.compose.ui.viewinterop.ViewFactoryHolder

/** The holder of the view [factory] makes; [layoutNode] is the node it joins the tree with. */
@Suppress("UNCHECKED_CAST")
class LayoutNodeHolder(
    context: Context, factory: kotlin.jvm.functions.Function1<*, *>, parent: CompositionContext?, registry: SaveableStateRegistry?, compositeKeyHash: Int, owner: Owner,
) {
    val layoutNode: Any = ViewFactoryHolder(context, factory as (Context) -> View, parent, registry, compositeKeyHash, owner).layoutNode
}
