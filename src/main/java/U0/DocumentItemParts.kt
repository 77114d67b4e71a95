// App composables under invented holders in U0, as DocumentItemContent's variants 2-4 (its restart
// lambdas) call them: an icon button with its title, a navigation item, an item's action button.
package U0

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import w.callComposable
import w.rawColor

object IconActions {
    /** [icon] and [title] on a text button in [color]; a tap runs [onClick] while [enabled]. */
    @JvmStatic
    fun render(title: String, icon: ImageVector, enabled: Boolean, color: Long, onClick: (Any?) -> Any?, composer: Composer, changed: Int) =
        composer.callComposable {
            TextButton(onClick = { onClick(Unit) }, enabled = enabled) {
                Icon(icon, null, Modifier.size(16.dp), tint = rawColor(color))
                Spacer(Modifier.width(6.dp))
                Text(title, color = rawColor(color), fontSize = 12.sp)
            }
        }
}

object NavItems {
    /** A navigation item: [image] over [title], on a tint of [color] while [selected]. */
    @JvmStatic
    fun drawNavItem(title: String, selected: Boolean, color: Long, modifier: Modifier, image: androidx.compose.ui.graphics.vector.ImageVector, composer: Composer, changed: Int) =
        composer.callComposable {
            val tint = rawColor(color)
            Column(
                modifier.background(if (selected) tint.copy(alpha = 0.14f) else tint.copy(alpha = 0f), RoundedCornerShape(12.dp)).padding(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Icon(image, null, Modifier.size(22.dp), tint = if (selected) tint else tint.copy(alpha = 0.6f))
                Text(title, color = if (selected) tint else tint.copy(alpha = 0.6f), fontSize = 10.sp)
            }
        }
}

object MediaLists {
    /** An item's favourite button: filled while [favorite]; a tap runs the item's action ([action]). */
    @JvmStatic
    fun lazyItemsList(
        favorite: Boolean, color: Long, action: app.media.ui2.MediaItemAction, modifier: Modifier.Companion,
        viewModel: app.media.ui2.MediaController, composer: Composer, changed: Int,
    ) = composer.callComposable {
        IconButton(onClick = action) {
            Icon(if (favorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, null, tint = rawColor(color))
        }
    }
}
