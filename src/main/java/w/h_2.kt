// androidx.compose.foundation.layout.Arrangement.Vertical under its R8 name.
package w

import androidx.compose.foundation.layout.Arrangement

typealias h_2 = Arrangement.Vertical
