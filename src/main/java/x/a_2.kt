// androidx.compose.foundation.lazy.LazyItemScope under its R8 name.
package x

import androidx.compose.foundation.lazy.LazyItemScope

typealias a_2 = LazyItemScope
