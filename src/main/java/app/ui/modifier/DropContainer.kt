// androidx.compose.ui.Modifier.Node under the name app.ui.modifier.DropContainer (the superclass of the
// drag-and-drop node R8 copied into app.dragdrop).
package app.ui.modifier

typealias DropContainer = androidx.compose.ui.Modifier.Node
