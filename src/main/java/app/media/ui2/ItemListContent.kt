package app.media.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.media.ui.withShadow
import app.ui.shape.ShapeDefaults

/**
 * Content lambda for LazyListScope.items that renders three placeholder bars
 * of decreasing width.
 */
fun ItemListContent(
    height: Float,
    lineColor: Brush,
    shadowColor: Color
): @Composable LazyItemScope.(Int) -> Unit = {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // First line - full width, given height
        Box(
            modifier = Modifier
                .fillMaxWidth(1.0f)
                .height(height.dp)
                .withShadow(ShapeDefaults.allCornersRounded(16))
                .background(lineColor)
        )
        // Second line - 76% width
        Box(
            modifier = Modifier
                .fillMaxWidth(0.76f)
                .height(12.dp)
                .withShadow(ShapeDefaults.allCornersRounded(6))
                .background(lineColor)
        )
        // Third line - 48% width
        Box(
            modifier = Modifier
                .fillMaxWidth(0.48f)
                .height(9.dp)
                .withShadow(ShapeDefaults.allCornersRounded(5))
                .background(shadowColor, RectangleShape)
        )
    }
}
