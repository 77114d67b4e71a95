// androidx.compose.animation.core.InfiniteRepeatableSpec under its R8 name.
package q

import androidx.compose.animation.core.InfiniteRepeatableSpec

typealias F_2 = InfiniteRepeatableSpec<Any?>
