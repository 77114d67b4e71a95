// R8 outline holder (no library class; the J.a_2 outlines under another name): spacerAndTextSize = a
// Spacer of a width, then a font size (J.a_2.e); relativeLines = two relative lines and close
// (J.a_2.r); join2/join3/joinWithInt = string building (J.a_2.g, r0.a_2.c).
package app.mapping

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.PathBuilder

object CoordinateMapper {
    @JvmStatic
    fun spacerAndTextSize(modifier: Modifier, width: Int, composer: Composer, fontSize: Int): Long =
        J.a_2.e(modifier, width, composer, fontSize)

    @JvmStatic
    fun relativeLines(path: PathBuilder, dx1: Float, dy1: Float, dx2: Float, dy2: Float) = J.a_2.r(path, dx1, dy1, dx2, dy2)

    @JvmStatic
    fun join2(a: String?, b: String?): String = J.a_2.g(a, b)

    @JvmStatic
    fun join3(a: String?, b: String?, c: String?): String = a + b + c

    @JvmStatic
    fun joinWithInt(prefix: String, value: Int, suffix: String): String = r0.a_2.c(prefix, value, suffix)
}
