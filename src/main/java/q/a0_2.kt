// androidx.compose.animation.core.TargetBasedAnimation under its R8 name; the constructor call
// a0_2(animationSpec, typeConverter, initialValue, targetValue, initialVelocity) is the real one.
package q

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TargetBasedAnimation

typealias a0_2 = TargetBasedAnimation<Any?, AnimationVector>
