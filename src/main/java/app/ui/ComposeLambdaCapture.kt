/*
 * Captures the arguments of a StyledContent call so a Composer can run that call again. Invoke
 * passes the stored values back in their original order, together with the supplied composer and a
 * flags value derived from the stored changed mask.
 */
package app.ui

import app.compose.Composer
import app.compose.ComposerUtils
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.text.TextStyle

/** Restart lambda that re-invokes [StyledContents.StyledContent] with the captured arguments. */
class ComposeLambdaCapture(
    @JvmField val content: Function2<Any?, Any?, Any?>,
    @JvmField val capturedX: TextStyle,
    @JvmField val capturedY: Long,
    @JvmField val capturedZ: Function2<Any?, Any?, Any?>,
    @JvmField val capturedA: Long,
    @JvmField val capturedB: Long,
    @JvmField val capturedAlpha: Float,
    @JvmField val capturedStyle: PaddingValues,
    @JvmField val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The incoming changedFlags is ignored. The mask always comes from the stored changed
        // value with bit 0 set before updateChangedFlags runs.
        val flags = ComposerUtils.updateChangedFlags(changed or 1)
        val first = capturedA
        val second = capturedB
        StyledContents.StyledContent(
            content,
            capturedX,
            capturedY,
            capturedZ,
            first,
            second,
            capturedAlpha,
            capturedStyle,
            composer,
            flags,
        )
    }
}
