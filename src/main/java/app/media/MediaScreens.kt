// Composables that ComposeLambdaSwitch (their restart lambda) calls under the holder app.media.MediaScreens:
// kind 7, the media search field (the phone library's and the TV's library panel's), and kind 6, a
// media item's popup, which no file of the tree opens.
package app.media

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import app.compose.Composer
import app.remote.SessionEventHandler
import app.ui.ComposeLambdaSwitch
import com.example.domain.model.MediaItem
import w.callComposable

object MediaScreens {
    /** Kind 7: the search field over [query], labelled [label]; typing hands the text to [onQueryChange]. */
    @JvmStatic
    fun FullPlayer(query: String, onQueryChange: SessionEventHandler, label: String, modifier: Modifier, composer: Composer, changed: Int) {
        val group = composer.startRestartGroup(1569040522)
        group.callComposable {
            OutlinedTextField(
                value = query,
                onValueChange = { onQueryChange(it) },
                modifier = modifier,
                label = { Text(label) },
                leadingIcon = { Icon(Icons.Filled.Search, null) },
                singleLine = true,
            )
        }
        group.endRestartGroup()?.updateScope(ComposeLambdaSwitch(query, onQueryChange, label, modifier, changed, 7))
    }

    /** Kind 6: a popup headed [label] over [item]'s title and [detail], then the titles of [items]. */
    @JvmStatic
    fun ValuePopup(label: String, items: ArrayList<*>, item: MediaItem, detail: String, composer: Composer, changed: Int) {
        val group = composer.startRestartGroup(-402183711)
        group.callComposable {
            Popup {
                val colors = MaterialTheme.colorScheme
                Column(
                    Modifier.background(colors.surfaceVariant, RoundedCornerShape(12.dp)).padding(12.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    Text(label, color = colors.onSurfaceVariant, fontSize = 12.sp, fontWeight = FontWeight.Bold)
                    Text(item.title, color = colors.onSurfaceVariant, fontSize = 14.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    Text(detail, color = colors.onSurfaceVariant.copy(alpha = 0.7f), fontSize = 11.sp)
                    for (entry in items) Text((entry as? MediaItem)?.title ?: entry.toString(), color = colors.onSurfaceVariant, fontSize = 12.sp, maxLines = 1)
                }
            }
        }
        group.endRestartGroup()?.updateScope(ComposeLambdaSwitch(label, items, item, detail, changed))
    }
}
