// Maps androidx.compose.runtime.MutableState<T> under the invented name MutableObjectState.
package app.compose

typealias MutableObjectState<T> = androidx.compose.runtime.MutableState<T>
