// material3's IconButton as CastScreenLambda's icon-button variants draw it, with the Composer that
// the restart lambda holds (L.j1_2.i: enabled and colours left to their defaults).
package app.transfer

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal fun IconButton(onClick: () -> Unit, modifier: Modifier = Modifier, content: Any, composer: Composer) =
    L.j1_2.i(onClick, modifier, true, null, content, composer, 0, 12)
