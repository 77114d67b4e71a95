// androidx.compose.foundation.ScrollState under its R8 name.
package r

import androidx.compose.foundation.ScrollState

typealias x0_2 = ScrollState
