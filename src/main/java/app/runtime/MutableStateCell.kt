// Maps androidx.compose.runtime.MutableState under the invented name MutableStateCell.
package app.runtime

typealias MutableStateCell<T> = androidx.compose.runtime.MutableState<T>
