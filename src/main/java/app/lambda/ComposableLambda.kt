// androidx.compose.runtime.internal.ComposableLambdaImpl under its partly restored name: the same
// class as W.b_2 (key, block, tracked).
package app.lambda

typealias ComposableLambda = W.b_2
