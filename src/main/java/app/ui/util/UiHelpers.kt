// The app's window helpers under the name app.ui.util.UiHelpers, as the player's full-screen effect
// (WindowEffectLambda branch 1) calls them: the player's findActivity and hideSystemBars.
package app.ui.util

import android.app.Activity
import android.content.Context

object UiHelpers {
    @JvmStatic fun findActivity(context: Context): Activity? = app.media.ui.findActivity(context)

    @JvmStatic fun hideSystemBars(context: Context) = app.media.ui.hideSystemBars(context)
}
