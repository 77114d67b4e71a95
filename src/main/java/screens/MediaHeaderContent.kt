/*
 * Composes a media header row from captured values: a type icon, a title column taking the
 * remaining width, and a menu button at the end. invoke receives its composer and changed mask
 * untyped, may skip, and otherwise lays out the row. The title is split out into HeaderTitle,
 * which holds the click and colour choice apart from the layout. Only title is required: a null
 * item makes the title inert, a null subtitle drops the second line, and a null type is passed
 * unchanged to mediaTypeIcon.
 */
package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.util.ComposeHelpers
import com.example.domain.model.MediaItem
import com.example.domain.model.MediaType
import viewmodel.MediaCallback
import w.callComposable

/**
 * The body of ComposeHelpers.mediaHeader: the item's type icon, the title (in the accent colour when
 * highlighted) over the subtitle, and the menu button. Opening the menu first clears the focus the
 * header holds; tapping the title runs onAction for the item.
 */
class MediaHeaderContent(
    private val accentColor: Long,
    private val onAction: MediaCallback,
    private val controller: A0.N0_2,
    private val onMenu: HeaderMenuCallback,
    private val item: MediaItem?,
    private val type: MediaType?,
    private val subtitle: String?,
    private val title: String,
    private val highlighted: Boolean,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        composer as Composer
        // Skipped only when the tested bits equal 16 and the composer allows it; for example 0x10
        // may skip, while 0x50 gives 0x50 and composes.
        if (((changed as Int) and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composer.callComposable {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon is composed with a changed mask of 0 on the current composer.
                ComposeHelpers.mediaTypeIcon(type, currentComposer, 0)
                // weight(1f) gives the text column all width the icon and menu button leave,
                // keeping the button at the row's end.
                Column(modifier = Modifier.weight(1f)) {
                    HeaderTitle()
                    // With no subtitle the title stands alone; a subtitle is kept to one line at
                    // 64% white.
                    if (subtitle != null) {
                        Text(subtitle, fontSize = 12.sp, color = Color.White.copy(alpha = 0.64f), maxLines = 1)
                    }
                }
                // Each tap runs both steps in this order, so onMenu always runs after the focus
                // has been cleared.
                IconButton(onClick = {
                    controller.clearFocus()
                    onMenu()
                }) {
                    Icon(Icons.Filled.MoreVert, contentDescription = "Menu")
                }
            }
        }
    }

    /**
     * It reads item, title, highlighted and accentColor from the captured fields and takes no
     * parameters.
     */
    @Composable
    private fun HeaderTitle() {
        // Only a non-null item makes the title clickable, and the click hands that same item to
        // onAction; otherwise the modifier is empty.
        val titleModifier = if (item != null) Modifier.clickable { onAction(item) } else Modifier
        // The title is kept to a single line with an ellipsis, coloured by the accent when
        // highlighted and white otherwise.
        Text(
            text = title,
            modifier = titleModifier,
            color = if (highlighted) Color(accentColor.toULong()) else Color.White,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
