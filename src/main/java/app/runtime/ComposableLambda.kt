// Maps androidx.compose.runtime.internal.ComposableLambda (the interface every composable lambda
// instance implements) under the invented name app.runtime.ComposableLambda.
package app.runtime

typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda
