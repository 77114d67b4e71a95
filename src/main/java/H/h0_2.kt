// androidx.compose.foundation.text.selection.SelectionRegistrar (internal to foundation) under its R8 name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package H

import androidx.compose.foundation.text.selection.SelectionRegistrar

typealias h0_2 = SelectionRegistrar
