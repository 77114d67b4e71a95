// androidx.compose.animation.EnterExitState under its R8 name.
package p

import androidx.compose.animation.EnterExitState

typealias t_2 = EnterExitState
