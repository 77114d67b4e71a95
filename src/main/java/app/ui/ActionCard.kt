// androidx.compose.material3.CardKt.Card under the name app.ui.ActionCard.
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * Passes its five arguments straight to material3's Card and keeps Card's own defaults for shape
 * and colors, with no border. Elevation is not a parameter, so every ActionCard uses Card's
 * default elevation, and its content is laid out in a column scope.
 */
@Composable
fun ActionCard(
    modifier: Modifier = Modifier,
    shape: Shape = CardDefaults.shape,
    colors: CardColors = CardDefaults.cardColors(),
    border: BorderStroke? = null,
    content: @Composable ColumnScope.() -> Unit,
) = Card(modifier = modifier, shape = shape, colors = colors, border = border, content = content)
