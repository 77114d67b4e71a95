// Maps androidx.compose.runtime.ControlledComposition (the composition a recompose scope belongs to)
// under the invented name Recomposable.
package runtime

typealias Recomposable = androidx.compose.runtime.ControlledComposition
