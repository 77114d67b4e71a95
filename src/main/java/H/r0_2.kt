// androidx.compose.foundation.text.selection.TextFieldSelectionManager (internal to foundation) under its R8 name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package H

import androidx.compose.foundation.text.selection.TextFieldSelectionManager

typealias r0_2 = TextFieldSelectionManager
