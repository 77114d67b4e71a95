// androidx.compose.foundation.text.Handle (internal to foundation) under its R8 name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package D

import androidx.compose.foundation.text.Handle

typealias Q_2 = Handle
