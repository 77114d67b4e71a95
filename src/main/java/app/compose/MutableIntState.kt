// Maps androidx.compose.runtime.MutableIntState under its own simple name in app.compose.
package app.compose

typealias MutableIntState = androidx.compose.runtime.MutableIntState
