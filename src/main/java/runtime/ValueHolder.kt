// Maps androidx.compose.runtime.MutableIntState under the invented name runtime.ValueHolder (the
// editor's revision counter as ComposeLambdaHolder's brush row hands it on).
package runtime

typealias ValueHolder = androidx.compose.runtime.MutableIntState
