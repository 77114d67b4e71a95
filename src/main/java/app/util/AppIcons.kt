package app.util

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.OpenInNew
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import com.example.R

/** An R8-merged holder of the app's icons: its logo and material icons named by their uses. */
object AppIcons {
    /** The app's logo. */
    @Composable
    @JvmStatic
    fun logoPainter(): Painter = painterResource(R.drawable.ic_logo)

    /** Open remote (the TV card's trailing icon). */
    @JvmStatic fun openRemote(): ImageVector = Icons.AutoMirrored.Filled.OpenInNew

    /** Continue Music. */
    @JvmStatic fun audioIcon(): ImageVector = Icons.Filled.MusicNote
}
