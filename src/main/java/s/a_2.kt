// androidx.compose.foundation.contextmenu.ContextMenuColors (internal to foundation) under its R8 name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")

package s

import androidx.compose.foundation.contextmenu.ContextMenuColors

typealias a_2 = ContextMenuColors
