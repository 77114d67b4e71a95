// R8's outline of the API 28 framework field android.view.WindowManager.LayoutParams
// .layoutInDisplayCutoutMode under the name app.window.DisplayCutoutHelper: setCutoutMode writes it.
package app.window

import android.view.WindowManager

object DisplayCutoutHelper {
    @JvmStatic
    fun setCutoutMode(attrs: WindowManager.LayoutParams, mode: Int) {
        attrs.layoutInDisplayCutoutMode = mode
    }
}
