// androidx.compose.foundation.text.selection.Selectable (internal to foundation) under its R8 name:
// c() = layoutCoordinates.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package H

import androidx.compose.foundation.text.selection.Selectable
import androidx.compose.ui.layout.LayoutCoordinates

typealias p_2 = Selectable

fun Selectable.c(): LayoutCoordinates? = getLayoutCoordinates()
