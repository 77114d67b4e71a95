// androidx.compose.animation.SizeTransform under its R8 name.
package p

import androidx.compose.animation.SizeTransform

typealias K_2 = SizeTransform
