// androidx.compose.foundation.gestures.ScrollableState under its R8 name.
package t

import androidx.compose.foundation.gestures.ScrollableState

typealias z0_2 = ScrollableState
