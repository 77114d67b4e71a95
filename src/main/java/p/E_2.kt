// androidx.compose.animation.ExitTransition under its R8 name; its companion field b is ExitTransition.None.
package p

import androidx.compose.animation.ExitTransition

typealias E_2 = ExitTransition

/** ExitTransition.None */
val ExitTransition.Companion.b: ExitTransition get() = ExitTransition.None
