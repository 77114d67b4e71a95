/*
 * Builds a composable lambda that shows one character as bold, centered 20sp text in the given
 * tint, with 12dp padding above and below. The caller invokes the returned lambda inside its own
 * composition.
 */
package app.transfer

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal fun CharLabel(ch: Char, tintColor: Color): @Composable () -> Unit = {
    val symbol = ch.toString()
    val size = 20.sp
    val modifier = Modifier.padding(vertical = 12.dp)
    Text(
        symbol,
        modifier,
        color = tintColor,
        fontSize = size,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
    )
}
