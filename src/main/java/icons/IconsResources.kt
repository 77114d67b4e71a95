// An R8-merged holder of androidx.compose.material.icons getters, chosen from the labels and content
// descriptions beside each use, and the app's ad request (createLoadRequest).
package icons

import adkit.LoadRequest
import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SwapHoriz
import androidx.compose.material.icons.filled.Timer
import androidx.compose.material.icons.filled.TimerOff
import androidx.compose.ui.graphics.vector.ImageVector

object IconsResources {
    /** "Auto Off". */
    @JvmStatic fun autoOffIcon(): ImageVector = Icons.Filled.TimerOff

    /** "Auto On". */
    @JvmStatic fun autoOnIcon(): ImageVector = Icons.Filled.Timer

    /** A transfer history row. */
    @JvmStatic fun transfer(): ImageVector = Icons.Filled.SwapHoriz

    /** An ad request, or null while consent does not allow one (the update helpers' createAdRequest). */
    @JvmStatic fun createLoadRequest(context: Context): LoadRequest? =
        app.appupdate.IconsResources.createAdRequest(context)
}
