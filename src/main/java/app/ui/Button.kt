// androidx.compose.material3.ButtonKt.Button under the name app.ui.Button, with the decompiled
// parameter list of L.j1_2.b.
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import L.j1_2

/**
 * Forwards all twelve arguments unchanged and in order to j1_2.b, adding no defaults of its own.
 * The caller must supply every nullable style argument, the content and the composer, changed and
 * mask Ints, and whatever j1_2.b returns is returned.
 */
fun Button(
    onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
    elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?, content: Any?,
    composer: Composer, changed: Int, mask: Int,
) = j1_2.b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, mask)
