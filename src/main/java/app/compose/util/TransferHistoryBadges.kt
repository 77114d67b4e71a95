package app.compose.util

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

// TransferHistoryContent's colour-only bodies (its kinds 3, 4 and the rest): the faded icons of the
// share lists, in the form of the empty lists' PlaceholderIcon.

/** Kind 3: the faded history icon. */
@Composable
fun CountBadge(color: Color) = FadedIcon(z4.b_2.w(), color)

/** Kind 4: the faded transfer icon. */
@Composable
fun CountBadgeAlt(color: Color) = FadedIcon(icons.IconsResources.transfer(), color)

/** The rest: app.ui's PlaceholderIcon. */
@Composable
fun PlaceholderIcon(color: Color) = app.ui.PlaceholderIcon(color)

@Composable
private fun FadedIcon(icon: ImageVector, color: Color) {
    Box(Modifier.fillMaxWidth().padding(vertical = 12.dp), contentAlignment = Alignment.Center) {
        Icon(icon, null, Modifier.size(44.dp), tint = color.copy(alpha = 0.3f))
    }
}
