package app.media.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The player settings sheet's fixed contents. */
object SheetComposables {
    /** The close button's icon. */
    @JvmField
    val dismissIconContent: @Composable () -> Unit = { Icon(Icons.Filled.Close, contentDescription = "Close", tint = Color.White) }
}
