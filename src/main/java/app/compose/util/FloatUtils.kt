// androidx.compose.ui.unit.Dp's value-class members under the invented name app.compose.util.FloatUtils:
// nearlyEquals = Dp.equals (the compiled equals-impl0 on raw values), formatFloat = Dp.toString.
package app.compose.util

import androidx.compose.ui.unit.Dp

object FloatUtils {
    @JvmStatic fun nearlyEquals(a: Float, b: Float): Boolean = Dp(a) == Dp(b)

    @JvmStatic fun formatFloat(value: Float): String = Dp(value).toString()
}
