// The slots of the "Document on TV" card (PageCardContent): its badge, the way to the remote and
// the page buttons.
package app.media.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.NavigateBefore
import androidx.compose.material.icons.automirrored.filled.NavigateNext
import androidx.compose.material.icons.filled.PictureAsPdf
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The Box centres the badge icon inside whatever bounds the caller gives this slot.
 */
internal val documentBadgeContent: @Composable () -> Unit = {
    Box(contentAlignment = Alignment.Center) {
        // A null contentDescription marks the badge as decoration for accessibility services, and
        // the fixed tint replaces the surrounding content colour.
        Icon(Icons.Filled.PictureAsPdf, contentDescription = null, modifier = Modifier.size(22.dp), tint = Color(0xFF38BDF8))
    }
}

/**
 * The RowScope receiver fits a button's content slot, and the label is text only.
 */
internal val sendToTvContent: @Composable RowScope.() -> Unit = {
    Text("Remote", fontSize = 10.sp)
}

/**
 * The AutoMirrored icon flips in right-to-left layouts, and the description gives screen readers
 * the action to announce.
 */
internal val previousPageContent: @Composable () -> Unit = {
    Icon(Icons.AutoMirrored.Filled.NavigateBefore, contentDescription = "Previous page", tint = Color.White)
}

/**
 * This icon mirrors the same way as the previous-page slot.
 */
internal val nextPageContent: @Composable () -> Unit = {
    Icon(Icons.AutoMirrored.Filled.NavigateNext, contentDescription = "Next page", tint = Color.White)
}
