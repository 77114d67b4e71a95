// androidx.compose.foundation.BorderStroke under its R8 name.
package r

import androidx.compose.foundation.BorderStroke

typealias u = BorderStroke
