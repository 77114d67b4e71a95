/*
 * Renders one labeled row in a lazy list. Kind 0 gives a Share row and any other kind gives an
 * Open row, each tied to a ShareImageLambda for the same context and item, with 1 or 2 as its last
 * argument.
 */
package app.media.ui2

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.OpenInNew
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import com.example.domain.model.MediaItem
import app.media.ui.LabeledTextRow

@Composable
internal fun LazyItemScope.MediaActionItem(kind: Int, context: Context, item: MediaItem) {
    when (kind) {
        0 -> LabeledTextRow("Share", Icons.Default.Share, ShareImageLambda(context, item, 1))
        else -> LabeledTextRow("Open", Icons.Default.OpenInNew, ShareImageLambda(context, item, 2))
    }
}
