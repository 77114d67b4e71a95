package ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import w.callComposable
import w.rawColor

// The share's labels that app.transfer.LabelLambda modes 0 and 2 restart; like its mode 1 (the
// count line), a highlighted label is white and bolder, another one [color] faded. Colours are packed.

/** A section's title (LabelLambda mode 0). */
fun SectionHeader(label: String, highlighted: Boolean, color: Long, composer: Composer, changed: Int) =
    composer.callComposable {
        Text(
            label,
            color = if (highlighted) Color.White else rawColor(color).copy(alpha = 0.78f),
            fontSize = 13.sp,
            fontWeight = if (highlighted) FontWeight.ExtraBold else FontWeight.Bold,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
        )
    }

/** A status pill: [label] on a tint of [color] (LabelLambda mode 2). */
fun StatusLabel(label: String, highlighted: Boolean, color: Long, composer: Composer, changed: Int) =
    composer.callComposable {
        val tint = rawColor(color)
        Text(
            label,
            color = if (highlighted) Color.White else tint,
            fontSize = 11.sp,
            fontWeight = FontWeight.SemiBold,
            modifier = Modifier
                .background(tint.copy(alpha = if (highlighted) 0.9f else 0.15f), RoundedCornerShape(50))
                .padding(horizontal = 10.dp, vertical = 4.dp),
        )
    }
