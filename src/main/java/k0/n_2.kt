// App helper R8 moved here: j(attributes) lets the window draw into the display cutout
// (short edges), from API 28.
package k0

import android.os.Build
import android.view.WindowManager

object n_2 {
    @JvmStatic
    fun j(attributes: WindowManager.LayoutParams) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
    }
}
