/*
 * Wraps a composable call with its captured arguments as a Function2 of Composer and Int, and
 * forwards all of them to host.Content.
 */
package app.ui

import app.compose.Composer
import app.compose.ComposerUtils
import androidx.compose.ui.Modifier

class ShareSheetLambda
constructor(
    val host: SheetHost,
    val state: SheetConfig,
    val colors: Modifier,
    val enabled: Boolean,
    val handler: SheetHandler,
    val onClick: Function2<Composer, Int, Unit>,
    val style: SheetStyle,
    val width: Float,
    val height: Float,
    val flags: Int,
) : Function2<Composer, Int, Unit> {
  override fun invoke(p: Composer, i: Int) {
    // The stored flags are combined with 1 and passed through updateChangedFlags before
    // forwarding, and the incoming Int is ignored.
    val changed = ComposerUtils.updateChangedFlags(flags or 1)
    host.Content(state, colors, enabled, handler, onClick, style, width, height, p, changed)
  }
}
