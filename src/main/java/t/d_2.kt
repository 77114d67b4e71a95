// androidx.compose.foundation.gestures.BringIntoViewSpec under its R8 name.
package t

import androidx.compose.foundation.gestures.BringIntoViewSpec

typealias d_2 = BringIntoViewSpec
