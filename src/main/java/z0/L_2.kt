@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
// Maps androidx.compose.ui.node.LayoutNodeLayoutDelegate (its members are in E_2.kt).
package z0

import androidx.compose.ui.node.LayoutNodeLayoutDelegate

typealias L_2 = LayoutNodeLayoutDelegate
