// R8 outline holder J.a_2 (no library class): a Spacer of a given width followed by a font size (e),
// a width or height fraction of a DrawScope (d, u), string concatenation (g) and a path ending (r).
package J

import O.c
import O.i
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.PathBuilder

object a_2 {
    /** Spacer(modifier.width(width.dp)), then fontSize.sp for the text that follows it. */
    @JvmStatic
    fun e(modifier: Modifier, width: Int, composer: O.p_2, fontSize: Int): Long {
        w.b_2.b(composer, androidx.compose.foundation.layout.c_2.s(modifier, width.toFloat()))
        return U0.s_2.V(fontSize)
    }

    /** fraction of the draw area's width. */
    @JvmStatic
    fun d(drawScope: DrawScope, fraction: Float): Float = drawScope.size.width * fraction

    /** fraction of the draw area's height. */
    @JvmStatic
    fun u(drawScope: DrawScope, fraction: Float): Float = drawScope.size.height * fraction

    @JvmStatic
    fun g(a: String?, b: String?): String = a + b

    /** Two relative lines, then close. */
    @JvmStatic
    fun r(path: PathBuilder, dx1: Float, dy1: Float, dx2: Float, dy2: Float) {
        path.i(dx1, dy1)
        path.i(dx2, dy2)
        path.c()
    }
}
