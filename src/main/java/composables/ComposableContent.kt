// Maps androidx.compose.runtime.internal.ComposableLambda (the interface every composable lambda
// instance implements) under the invented name composables.ComposableContent.
package composables

typealias ComposableContent = androidx.compose.runtime.internal.ComposableLambda
