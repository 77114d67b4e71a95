// androidx.compose.foundation.lazy.grid.LazyGridSlots (internal) under its R8 name: the decompiled
// constructor call q_2(sizes, positions) builds the real one.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package y

import androidx.compose.foundation.lazy.grid.LazyGridSlots

fun q_2(sizes: IntArray, positions: IntArray): Any = LazyGridSlots(sizes, positions)
