package app.media.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.Composer
import com.example.domain.model.MediaItem
import w.callComposable
import w.rawColor

/** The library grid's pieces: the media card, the select button under it, the "more" button. */
object LibraryWidgets {
    /**
     * A media card [width] dp wide (MediaCardContent2: the preview, its badges, the title and the
     * subtitle); [thumbnail] is the item whose preview shows (the item itself when null).
     */
    @Composable
    fun mediaCard(item: MediaItem, serverUrl: String, width: Float, thumbnail: MediaItem?, modifier: Modifier?, onClick: () -> Unit) {
        Card(
            onClick = onClick,
            modifier = (modifier ?: Modifier).width(width.dp),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = Color(0xFF111827)),
        ) {
            MediaCardContent2(width, thumbnail ?: item, item).invoke(this, currentComposer, 0)
        }
    }

    /** The item's preview in a rounded square [size] wide (the list rows). */
    @Composable
    fun MediaThumbnailBox(item: MediaItem, size: Dp) {
        Box(Modifier.size(size).clip(RoundedCornerShape(10.dp)).background(Color.Black.copy(alpha = 0.5f))) {
            MediaThumbnail(item, Modifier.fillMaxSize()) { MediaThumbnailFallback(item) }
        }
    }

    /** The "Select"/"Selected" button under a card in selection mode. */
    @Composable
    fun selectionButton(
        label: String,
        icon: ImageVector,
        onClick: () -> Unit,
        modifier: Modifier,
        containerColor: Color,
        contentColor: Color,
        iconTint: Color,
    ) {
        Row(
            modifier.clip(RoundedCornerShape(8.dp)).background(containerColor).clickable(onClick = onClick).padding(horizontal = 10.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(icon, null, Modifier.size(16.dp), tint = iconTint)
            Text(label, color = contentColor, fontSize = 11.sp, fontWeight = FontWeight.Bold)
        }
    }


    /** The button that opens a card's actions (MoreMenuButtonContent). */
    @Composable
    fun actionsButton(onClick: () -> Unit, modifier: Modifier) {
        Box(
            modifier.height(30.dp).clip(RoundedCornerShape(8.dp)).background(Color.White.copy(alpha = 0.06f)).clickable(onClick = onClick),
            contentAlignment = Alignment.Center,
        ) {
            MoreMenuButtonContent()
        }
    }

    /** mediaCard as the decompiled grid cell calls it (GridItemContent): the Composer, its flags and the `$default` mask. */
    @JvmStatic
    fun mediaCard(item: MediaItem, serverUrl: String, width: Float, thumbnail: MediaItem?, modifier: Modifier?, onClick: () -> Any?, composer: Composer, changed: Int, default: Int) =
        composer.callComposable { mediaCard(item, serverUrl, width, thumbnail, modifier) { onClick() } }

    /** selectionButton as the decompiled grid cell calls it: colours packed; [unused] is a colour the button does not draw. */
    @JvmStatic
    fun selectionButton(
        label: String, icon: ImageVector, onClick: () -> Any?, modifier: Modifier, containerColor: Long, contentColor: Long, iconTint: Long,
        unused: Long, composer: Composer, changed: Int, default: Int,
    ) = composer.callComposable { selectionButton(label, icon, { onClick() }, modifier, rawColor(containerColor), rawColor(contentColor), rawColor(iconTint)) }

    /** actionsButton as the decompiled grid cell calls it. */
    @JvmStatic
    fun actionsButton(onClick: () -> Any?, modifier: Modifier, composer: Composer, changed: Int, default: Int) =
        composer.callComposable { actionsButton({ onClick() }, modifier) }
}
