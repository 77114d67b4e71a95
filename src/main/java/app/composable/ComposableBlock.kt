// Maps androidx.compose.runtime.internal.ComposableLambdaImpl (the project's wrapper W.b_2) under the
// invented name app.composable.ComposableBlock.
package app.composable

typealias ComposableBlock = W.b_2
