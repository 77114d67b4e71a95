// androidx.compose.foundation.text's CursorHandle(offsetProvider, modifier, minTouchTargetSize) under an
// invented name (TransferScreenLambda's first body is its restart lambda); the DpSize comes packed;
// renderScreenContent = its private DefaultCursorHandle.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import androidx.compose.foundation.text.CursorHandle
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import w.callComposable

object RowContentLambda {
    @JvmStatic
    internal fun invoke(offsetProvider: OffsetProvider, modifier: Modifier, minTouchTargetSize: Long, composer: Composer, changed: Int) =
        composer.callComposable { CursorHandle(offsetProvider, modifier, DpSize(minTouchTargetSize)) }

    /** The private DefaultCursorHandle(modifier) that CursorHandle draws by default (app.ui.compose.ScreenContentLambda restarts it), reached by reflection. */
    @JvmStatic
    fun renderScreenContent(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        val method = Class.forName("androidx.compose.foundation.text.AndroidCursorHandle_androidKt")
            .getDeclaredMethod("DefaultCursorHandle", Modifier::class.java, Composer::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
        method.isAccessible = true
        try {
            method.invoke(null, modifier, composer, changed, defaults)
        } catch (e: java.lang.reflect.InvocationTargetException) {
            throw e.cause ?: e
        }
    }
}
