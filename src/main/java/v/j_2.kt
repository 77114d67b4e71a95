// androidx.compose.foundation.interaction.InteractionSource under its R8 name.
package v

import androidx.compose.foundation.interaction.InteractionSource

typealias j_2 = InteractionSource
