package app.media.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.slider.SliderRange
import w.callComposable
import w.uncheckedCast

/**
 * One slider of the adjustments sheet (AdjustmentsSheet; LabeledIconContent is its restart): the
 * label and the value in hundredths over a -1..1 slider that hands each change to [onValueChange].
 */
fun SpeedSlider(label: String, value: Float, onValueChange: (Float) -> Unit, composer: Composer, changed: Int) =
    composer.callComposable {
        Column(Modifier.fillMaxWidth()) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(label, color = Color.White.copy(alpha = 0.8f), fontSize = 11.sp)
                Text((value * 100).toInt().toString(), color = Color.White, fontSize = 11.sp)
            }
            Slider(value = value, onValueChange = onValueChange, valueRange = -1f..1f)
        }
    }

/**
 * A slider with its title and the value's text ([valueText]) over it, within [valueRange]
 * (ScreenContentLambda2 is its restart); each change goes to [onValueChange].
 */
fun LabeledSlider(title: String, value: Float, valueRange: SliderRange, valueText: String, onValueChange: Function1<*, *>, composer: Composer, changed: Int) =
    composer.callComposable {
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(title, fontSize = 12.sp)
                Text(valueText, fontSize = 12.sp)
            }
            Slider(value = value, onValueChange = onValueChange.uncheckedCast<(Float) -> Unit>(), valueRange = valueRange)
        }
    }
