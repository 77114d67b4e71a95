// androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList under its R8 name. The class is
// internal to foundation, so callers outside it hold it untyped.
package z

typealias E_2 = Any
