// Maps androidx.compose.ui.graphics.vector.ImageVector.Builder under an invented name: the constructor
// call (Dp, Color and BlendMode raw, with the $default bits) and the material icons' addPath, as the
// R8 name n0.e_2 maps them.
package app.vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import n0.e_2

object ImageVectorBuilder {
    operator fun invoke(
        name: String,
        defaultWidth: Float,
        defaultHeight: Float,
        viewportWidth: Float,
        viewportHeight: Float,
        tintColor: Long,
        tintBlendMode: Int,
        autoMirror: Boolean,
        defaults: Int,
    ): ImageVector.Builder =
        e_2(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, defaults)

    /** The path data arrives as a list of PathNodes (some callers build it as a raw list). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun addPath(builder: ImageVector.Builder, pathData: List<*>, pathFillType: Int, fill: Brush?): ImageVector.Builder =
        e_2.a(builder, pathData as List<PathNode>, pathFillType, fill)
}
