// Maps androidx.compose.foundation.ScrollState under the invented name ScrollPositionState: valueState =
// the MutableIntState behind its value (value's delegate, private there, read by reflection).
package app.compose.foundation

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableIntState

typealias ScrollPositionState = ScrollState

val ScrollState.valueState: MutableIntState
    get() = ScrollState::class.java.getDeclaredField("value\$delegate").apply { isAccessible = true }.get(this) as MutableIntState
