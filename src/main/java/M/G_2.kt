// androidx.compose.foundation.interaction.InteractionSource under its R8 name.
package M

import androidx.compose.foundation.interaction.InteractionSource

typealias G_2 = InteractionSource
