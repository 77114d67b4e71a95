// androidx.compose.foundation.interaction.MutableInteractionSource under its R8 name.
package v

import androidx.compose.foundation.interaction.MutableInteractionSource

typealias k_2 = MutableInteractionSource
