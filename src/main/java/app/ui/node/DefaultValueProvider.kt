// androidx.compose.ui.node.TraversableNode under the name app.ui.node.DefaultValueProvider; the
// decompiled code writes it with its traverse key's type as an argument, which the real interface does
// not take.
package app.ui.node

@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias DefaultValueProvider<T> = androidx.compose.ui.node.TraversableNode
