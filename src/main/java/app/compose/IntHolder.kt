// Maps androidx.compose.runtime.MutableIntState under the invented name IntHolder.
package app.compose

import androidx.compose.runtime.MutableIntState

typealias IntHolder = androidx.compose.runtime.MutableIntState
