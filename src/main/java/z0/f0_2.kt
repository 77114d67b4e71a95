// androidx.compose.ui.node.Owner (internal to the library) under its R8 name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package z0

import androidx.compose.ui.node.Owner

typealias f0_2 = Owner
