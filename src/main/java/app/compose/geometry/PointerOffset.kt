@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Maps androidx.compose.ui.geometry.Offset (a press position) under the invented name PointerOffset:
// packed = its packed Long.
package app.compose.geometry

import androidx.compose.ui.geometry.Offset

typealias PointerOffset = Offset

val Offset.packed: Long get() = packedValue
