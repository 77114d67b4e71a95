// App code under an invented holder in U0: CategoryRow is the share route's disconnect dialog
// (app.transfer.DisconnectDialog), as FileItemContent's kind 3, its restart lambda, calls it;
// FileThumbnail is the picker row's picture (DocumentItemContent kind 1).
package U0

import androidx.compose.runtime.Composer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import w.callComposable
import w.uncheckedCast
import w.rawColor

object ShareComponents {
    @JvmStatic
    fun CategoryRow(hasActiveTransfers: Boolean, color: Long, onDismiss: () -> Unit, onConfirm: app.transfer.DisconnectShareAction, composer: Composer, changed: Int) =
        composer.callComposable { app.transfer.DisconnectDialog(rawColor(color), hasActiveTransfers, onDismiss, onConfirm) }

    /** A file's thumbnail on the share picker: a media file's picture (its icon while it loads or when it cannot be read), else its icon. */
    @JvmStatic
    fun FileThumbnail(file: app.transfer.BraroMexSelectableFile, composer: Composer, changed: Int) = composer.callComposable {
        Box(Modifier.size(38.dp).background(file.accent.copy(alpha = 0.14f), RoundedCornerShape(8.dp)), contentAlignment = Alignment.Center) {
            if (file.previewModel != null) {
                coil.compose.SubcomposeAsyncImage(
                    model = file.previewModel,
                    contentDescription = null,
                    modifier = Modifier.size(38.dp).clip(RoundedCornerShape(8.dp)),
                    contentScale = androidx.compose.ui.layout.ContentScale.Crop,
                    loading = app.transfer.AsyncImageContent(file, 0).uncheckedCast(),
                    error = app.transfer.AsyncImageContent(file, 1).uncheckedCast(),
                )
            } else {
                Icon(file.icon, null, Modifier.size(20.dp), tint = file.accent)
            }
        }
    }
}
