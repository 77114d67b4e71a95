@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
// Maps androidx.compose.ui.focus.FocusStateImpl (internal to the library; its entries are handed out
// as the public FocusState): Inactive.
package f0

import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.FocusStateImpl

object r_2 {
    @JvmField val Inactive: FocusState = FocusStateImpl.Inactive
}
