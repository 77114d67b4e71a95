// Maps androidx.compose.runtime.MutableIntState (an int-valued state: page index, column count) under
// the invented name MutableNumberState.
package app.compose.state

typealias MutableNumberState = androidx.compose.runtime.MutableIntState
