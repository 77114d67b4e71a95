// R8's outline J.a_2.e under the name buttons.ButtonParts: gapThenLabelSize is a Spacer of the given
// width followed by the label's font size (Int.sp, packed).
package buttons

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ButtonParts {
    @JvmStatic
    fun gapThenLabelSize(modifier: Modifier, width: Int, composer: Composer, fontSize: Int): Long =
        J.a_2.e(modifier, width, composer, fontSize)
}
