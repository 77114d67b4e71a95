// androidx.compose.ui.draganddrop.DragAndDropModifierNode under the name app.ui.node.DragListener.
package app.ui.node

typealias DragListener = androidx.compose.ui.draganddrop.DragAndDropModifierNode
