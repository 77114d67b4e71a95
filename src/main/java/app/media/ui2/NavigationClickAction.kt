/*
 * Zero-argument click lambda in which baseAudioScreenScaffold picks the effect on library. Values
 * 0 to 9 write a fixed string into library.value, with 2 and 5 both writing "next". Values 10 and
 * 11 pass library.value as a one-argument function to x.e_2 and y.i_2. Any other value calls it
 * and casts the result to LazyLayoutItemProvider.
 */
package app.media.ui2

import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider

class NavigationClickAction(
    @JvmField val library: O.a0_2,
    @JvmField val baseAudioScreenScaffold: Int,
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = when (baseAudioScreenScaffold) {
        0 -> {
            library.value = "back"
            Unit
        }
        1 -> {
            library.value = "primary"
            Unit
        }
        2 -> {
            library.value = "next"
            Unit
        }
        3 -> {
            library.value = "slideshow"
            Unit
        }
        4 -> {
            library.value = "forward"
            Unit
        }
        5 -> {
            library.value = "next"
            Unit
        }
        6 -> {
            library.value = "skip_intro"
            Unit
        }
        7 -> {
            library.value = "fit"
            Unit
        }
        8 -> {
            library.value = "previous"
            Unit
        }
        9 -> {
            library.value = "rewind"
            Unit
        }
        // If library.value is not a function with the expected number of parameters, the cast
        // throws ClassCastException.
        10 -> x.e_2(library.value as (Any?) -> Unit)
        11 -> y.i_2(library.value as (Any?) -> Unit)
        else -> (library.value as () -> Any?).invoke() as LazyLayoutItemProvider
    }
}
