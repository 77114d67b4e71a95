// An R8-merged holder of the app's helpers (named LibrarySummary by its callers); its configuration
// member: normalize(configuration) drops the user's bold-text font weight adjustment (API 31), as
// MainActivity fixes the density and font scale beside it.
package ui

import android.content.res.Configuration
import android.os.Build
import androidx.annotation.RequiresApi

object LibrarySummary {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.S)
    fun normalize(configuration: Configuration) {
        configuration.fontWeightAdjustment = 0
    }
}
