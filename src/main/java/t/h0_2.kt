// androidx.compose.foundation.gestures.ScrollScope under its R8 name: a(pixels) = scrollBy.
package t

import androidx.compose.foundation.gestures.ScrollScope

typealias h0_2 = ScrollScope

fun ScrollScope.a(pixels: Float): Float = scrollBy(pixels)
