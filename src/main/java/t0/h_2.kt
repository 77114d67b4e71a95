// androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo under its R8 name. The class is
// internal to foundation, so callers outside it hold it untyped.
package t0

typealias h_2 = Any
