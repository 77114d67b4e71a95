// androidx.compose.foundation.lazy.grid.LazyGridSlotsProvider under its R8 name. The interface is
// internal to foundation, so callers outside it hold it untyped.
package y

typealias e_2 = Any
