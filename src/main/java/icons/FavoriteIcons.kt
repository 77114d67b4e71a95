// The favourite heart's icon getter under the app's name (DisconnectDialogLambda's favourite
// kind): the filled heart for a favourite, the outline otherwise, as the other favourite buttons.
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.ui.graphics.vector.ImageVector

object FavoriteIcons {
    @JvmStatic fun forState(favorite: Boolean): ImageVector = if (favorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder
}
