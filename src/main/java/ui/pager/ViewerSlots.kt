// The viewer's single-text slots (ComposeActionLambda) and the pager's generic action button
// (ThumbnailContent), under the holders the pieces call them on.
package ui.pager

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.util.CountBadge
import app.compose.util.ComposeHelpers
import app.media.ui2.AmbientScreens
import app.pdfkit.ui.IconTextButton

/** A count ("3 / 12") on a small pill. */
@Composable
operator fun CountBadge.invoke(text: String) {
    Surface(shape = RoundedCornerShape(50), color = MaterialTheme.colorScheme.primary.copy(alpha = 0.14f)) {
        Text(text, Modifier.padding(horizontal = 8.dp, vertical = 2.dp), color = MaterialTheme.colorScheme.primary, fontSize = 10.sp, fontWeight = FontWeight.Bold)
    }
}

/** A caption line of the viewer (a section's or a sheet's name). */
@Composable
internal operator fun AmbientScreens.invoke(text: String) {
    Text(text, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 11.sp, fontWeight = FontWeight.SemiBold)
}

/** An action with its icon and label; [selected] has no look of its own here. */
@Composable
fun ComposeHelpers.Companion.renderActionButton(label: String, icon: ImageVector, selected: Boolean, onClick: () -> Unit) =
    IconTextButton(label, icon, onClick)
