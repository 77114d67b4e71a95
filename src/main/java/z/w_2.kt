// androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider under its R8 name.
package z

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider

typealias w_2 = LazyLayoutItemProvider
