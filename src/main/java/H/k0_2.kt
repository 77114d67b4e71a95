// androidx.compose.foundation.text.selection.SelectionRegistrarImpl (internal to foundation) under its R8 name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package H

import androidx.compose.foundation.text.selection.SelectionRegistrarImpl

typealias k0_2 = SelectionRegistrarImpl
