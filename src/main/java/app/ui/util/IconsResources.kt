// androidx.compose.material.icons getter under the name app.ui.util.IconsResources: favorite is
// Icons.Filled.Favorite ("Favorites").
package app.ui.util

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.ui.graphics.vector.ImageVector

object IconsResources {
    @JvmStatic fun favorite(): ImageVector = Icons.Filled.Favorite
}
