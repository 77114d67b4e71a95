// androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState under its R8 name. The interface
// is internal to foundation, so callers outside it hold it untyped.
package z

typealias p_2 = Any
