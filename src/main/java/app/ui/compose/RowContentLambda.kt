// androidx.compose.foundation.text's CursorHandle(offsetProvider, modifier, minTouchTargetSize) under an
// invented name (TransferScreenLambda's first body is its restart lambda); the DpSize comes packed;
// renderScreenContent = its DefaultCursorHandle (app.ui.compose.ScreenContentLambda restarts it), which
// draws the handle through TintDrawLambda kind 0; kind 1 is the handle's semantics.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.CursorHandleHeight
import androidx.compose.foundation.text.CursorHandleWidth
import androidx.compose.foundation.text.selection.HandlePopup
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.isSpecified
import w.callComposable

object RowContentLambda {
    @JvmStatic
    internal fun invoke(offsetProvider: OffsetProvider, modifier: Modifier, minTouchTargetSize: Long, composer: Composer, changed: Int) =
        composer.callComposable {
            val semantics = TintDrawLambda(offsetProvider.provide().packedValue, 1)
            val finalModifier = modifier.semantics { semantics.invoke(this) }
            HandlePopup(offsetProvider, Alignment.TopCenter) {
                val minSize = DpSize(minTouchTargetSize)
                if (minSize.isSpecified) {
                    Box(finalModifier.requiredSizeIn(minWidth = minSize.width, minHeight = minSize.height), contentAlignment = Alignment.TopCenter) {
                        DefaultCursorHandle(Modifier)
                    }
                } else {
                    DefaultCursorHandle(finalModifier)
                }
            }
        }

    /** DefaultCursorHandle(modifier): bit 0 of [defaults] set means the modifier was left out. */
    @JvmStatic
    fun renderScreenContent(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        val restart = composer.startRestartGroup(-1592935640)
        val handleModifier = if (defaults and 1 != 0) Modifier else modifier ?: Modifier
        restart.callComposable { CursorHandleSpacer(handleModifier) }
        restart.endRestartGroup()?.updateScope(ScreenContentLambda(handleModifier, changed, defaults))
    }

    @Composable
    private fun DefaultCursorHandle(modifier: Modifier) = renderScreenContent(modifier, androidx.compose.runtime.currentComposer, 0, 0)

    /** The handle: TintDrawLambda kind 0 tints the handle image in the text selection's handle colour. */
    @Composable
    private fun CursorHandleSpacer(modifier: Modifier) {
        val handleColor = LocalTextSelectionColors.current.handleColor
        Spacer(modifier.size(CursorHandleWidth, CursorHandleHeight).drawWithCache { TintDrawLambda(handleColor.value.toLong(), 0).invoke(this) as DrawResult })
    }
}
