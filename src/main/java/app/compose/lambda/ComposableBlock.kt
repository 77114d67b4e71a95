// Maps androidx.compose.runtime.internal.ComposableLambdaImpl (the project's wrapper W.b_2, constructed
// as (key, block, tracked)) under the invented name app.compose.lambda.ComposableBlock.
package app.compose.lambda

typealias ComposableBlock = W.b_2
