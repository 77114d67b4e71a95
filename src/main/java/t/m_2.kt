// androidx.compose.foundation.gestures.FlingBehavior under its R8 name.
package t

import androidx.compose.foundation.gestures.FlingBehavior

typealias m_2 = FlingBehavior
