// androidx.compose.foundation.gestures.Orientation under its R8 name.
package t

import androidx.compose.foundation.gestures.Orientation

typealias a0_2 = Orientation
