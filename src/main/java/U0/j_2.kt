// R8 holder: androidx.compose.foundation.BorderStrokeKt (a = BorderStroke(width, color), with Color and
// Dp raw), androidx.compose.runtime.saveable.RememberSaveableKt (A = rememberSaveable),
// androidx.core.graphics.TypefaceCompatUtil (u = getTempFile, q = copyToFile) and kotlin helpers
// (j = addSuppressed, B = setOf(element)), foundation's ContextMenuArea (c, internal to foundation),
// merged with app code.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package U0

import android.content.Context
import android.content.res.Resources
import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.core.graphics.TypefaceCompatUtil
import java.io.File

object j_2 {
    @JvmStatic
    fun a(color: Long, width: Float): BorderStroke = BorderStroke(Dp(width), Color(color.toULong()))

    @JvmStatic
    fun a(color: Long, width: Int): BorderStroke = a(color, width.toFloat())

    // Bit 2 of defaults leaves the saver at its default.
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun A(inputs: Array<Any?>, saver: Saver<Any, out Any>?, init: () -> Any, composer: Composer, changed: Int, defaults: Int): Any =
        invokeComposable(composer) {
            rememberSaveable(*inputs, saver = saver ?: autoSaver(), init = init)
        }

    @JvmStatic
    fun u(context: Context): File? = TypefaceCompatUtil.getTempFile(context)

    @JvmStatic
    fun q(file: File, resources: Resources, id: Int): Boolean = TypefaceCompatUtil.copyToFile(file, resources, id)

    @JvmStatic
    fun j(thrown: Throwable, exception: Throwable) = thrown.addSuppressed(exception)

    @JvmStatic
    fun <T> B(element: T): Set<T> = setOf(element)

    /** ContextMenuArea(state, onDismiss, builder, modifier, enabled, content); bit 3 of [defaults] leaves the modifier out, bit 4 [enabled]. */
    @JvmStatic
    fun c(
        state: androidx.compose.foundation.contextmenu.ContextMenuState, onDismiss: Function0<*>?, builder: Function1<*, *>, modifier: androidx.compose.ui.Modifier?,
        enabled: Boolean, content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer) {
        @Suppress("UNCHECKED_CAST")
        androidx.compose.foundation.contextmenu.ContextMenuArea(
            state, { onDismiss?.invoke() }, builder as androidx.compose.foundation.contextmenu.ContextMenuScope.() -> Unit,
            if ((defaults shr 3) and 1 != 0 || modifier == null) androidx.compose.ui.Modifier else modifier,
            if ((defaults shr 4) and 1 != 0) true else enabled, content as @Composable () -> Unit,
        )
    }

    // A composable called from code that passes its composer by hand.
    @Suppress("UNCHECKED_CAST")
    private fun <R> invokeComposable(composer: Composer, block: @Composable () -> R): R =
        (block as (Composer, Int) -> R)(composer, 1)
}
