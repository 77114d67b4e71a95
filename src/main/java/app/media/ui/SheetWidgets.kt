// The player settings sheet's small widgets, called in the decompiled composer form.
package app.media.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import w.callComposable

/** A round swatch of the subtitle colour [color] ("#RRGGBB"), ringed when [selected]. */
fun ColorSwatch(color: String, selected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
    composer.callComposable { Swatch(color, selected, onClick) }

/**
 * The composable that ColorSwatch wraps; it takes the same colour, selection flag and click
 * handler.
 */
@Composable
private fun Swatch(color: String, selected: Boolean, onClick: () -> Unit) {
    // parseColor throws on text it cannot read, so runCatching turns a malformed colour string
    // into a white swatch instead of a crash.
    val fill = runCatching { Color(android.graphics.Color.parseColor(color)) }.getOrDefault(Color.White)
    // The clip comes before background, border and clickable, so the fill, the ring and the click
    // ripple all follow the circle; selection only thickens and recolours the ring.
    Box(
        Modifier.size(30.dp).clip(CircleShape).background(fill)
            .border(if (selected) 3.dp else 1.dp, if (selected) Color(0xFFFF3158) else Color.White.copy(alpha = 0.3f), CircleShape)
            .clickable(onClick = onClick),
    )
}
