// androidx.compose.animation.ContentTransform under its R8 name, with its fields in declaration order.
package p

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform

typealias r_2 = ContentTransform

/** targetContentEnter */
val ContentTransform.a: EnterTransition get() = targetContentEnter

/** initialContentExit */
val ContentTransform.b: ExitTransition get() = initialContentExit

/** sizeTransform */
val ContentTransform.d: SizeTransform? get() = sizeTransform
