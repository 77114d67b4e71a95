// Maps androidx.compose.runtime.internal.ComposableLambdaImpl (the project's wrapper W.b_2, constructed
// as (key, block, tracked)) under the invented name app.compose.util.ComposableLambda.
package app.compose.util

typealias ComposableLambda = W.b_2
