// Maps androidx.compose.runtime.MutableFloatState under the invented name FloatStateHolder.
package app.compose

typealias FloatStateHolder = androidx.compose.runtime.MutableFloatState
