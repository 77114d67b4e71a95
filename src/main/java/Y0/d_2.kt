// The R8 holder of androidx.compose.ui.window's layout measure policies (R8 name Y0.d_2): b = the private
// DialogLayout's, c = Popup's SimpleStack's.
package Y0

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.window.WindowAccess

object d_2 {
    @JvmField val b: MeasurePolicy = WindowAccess.dialogLayoutPolicy()

    @JvmField val c: MeasurePolicy = WindowAccess.simpleStackPolicy()
}
