// androidx.compose.foundation.text.selection.OffsetProvider (internal to foundation) under its R8 name:
// a() = provide(), the offset as its packed Long.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package H

import androidx.compose.foundation.text.selection.OffsetProvider

typealias q_2 = OffsetProvider

fun OffsetProvider.a(): Long = provide().packedValue
