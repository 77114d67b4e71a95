// androidx.compose.foundation.shape.RoundedCornerShape under its R8 name.
package C

import androidx.compose.foundation.shape.RoundedCornerShape

typealias d_2 = RoundedCornerShape
