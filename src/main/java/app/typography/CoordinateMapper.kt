// R8's outline J.a_2.e under the name app.typography.CoordinateMapper: resolveFontSize is a Spacer of the
// given width followed by the text's font size (Int.sp), for composable callers.
package app.typography

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import w.rawTextUnit

object CoordinateMapper {
    @Composable
    fun resolveFontSize(modifier: Modifier, width: Int, fontSize: Int): TextUnit =
        rawTextUnit(J.a_2.e(modifier, width, currentComposer, fontSize))

    /** The same with the 12 sp the buttons' labels use. */
    @Composable
    fun resolveFontSize(modifier: Modifier, width: Int): TextUnit = resolveFontSize(modifier, width, 12)
}
