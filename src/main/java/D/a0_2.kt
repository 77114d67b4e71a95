// androidx.compose.foundation.text.KeyboardActionScope under its R8 name.
package D

import androidx.compose.foundation.text.KeyboardActionScope

typealias a0_2 = KeyboardActionScope
