// androidx.compose.foundation.text's CursorHandle(offsetProvider, modifier, minTouchTargetSize) under an
// invented name (TransferScreenLambda's first body is its restart lambda); the DpSize comes packed.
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
}
