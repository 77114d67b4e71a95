// androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState under its R8 name.
package z

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState

typealias H_2 = LazyLayoutPrefetchState
