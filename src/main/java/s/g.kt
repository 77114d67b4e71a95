// androidx.compose.foundation.contextmenu.ContextMenuScope (internal to foundation) under its R8 name;
// its Content(colors) is O's ContextMenuScope.a.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package s

import androidx.compose.foundation.contextmenu.ContextMenuScope

typealias g = ContextMenuScope
