// Maps an androidx.compose.material.icons getter under the invented holder name app.compose.vectors.Icons,
// chosen from the label beside its use: queue = Icons.Filled.AddToQueue ("Queue on TV").
package app.compose.vectors

import androidx.compose.material.icons.filled.AddToQueue
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.Icons as MaterialIcons

object Icons {
    @JvmStatic
    fun queue(): ImageVector = MaterialIcons.Filled.AddToQueue
}
