// The type of androidx.compose.ui.node.ComposeUiNode.Companion's Set* setters (SetMeasurePolicy,
// SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier), under an invented name. One name
// holds all four and ComposeUiNode is internal to Kotlin callers, so the alias leaves both types open.
package node

typealias NodeSetter = (Nothing, Nothing) -> Unit
