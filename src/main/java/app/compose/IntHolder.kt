// Maps androidx.compose.runtime.MutableIntState under the invented name IntHolder.
package app.compose

typealias IntHolder = androidx.compose.runtime.MutableIntState
