// Maps material3's slider track under invented names, as app/ui/ShareSheetLambda.kt (the restart
// lambda of SliderDefaults.Track) names it: SheetHost = SliderDefaults, its Content = Track,
// SheetConfig = SliderState, SheetHandler = SliderColors, SheetStyle = the drawTick block; the
// Function2 is drawStopIndicator, width and height the thumb-track gap and the inside corner (Dp).
package app.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import app.compose.Composer
import w.callComposable

typealias SheetHost = SliderDefaults
typealias SheetConfig = SliderState
typealias SheetHandler = SliderColors
typealias SheetStyle = DrawScope.(Offset, Color) -> Unit

@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
fun SliderDefaults.Content(
    state: SliderState,
    modifier: Modifier,
    enabled: Boolean,
    colors: SliderColors,
    drawStopIndicator: Function2<*, *, Unit>?,
    drawTick: SheetStyle,
    thumbTrackGapSize: Float,
    trackInsideCornerSize: Float,
    composer: Composer,
    changed: Int,
) = composer.callComposable {
    Track(state, modifier, enabled, colors, drawStopIndicator as (DrawScope.(Offset) -> Unit)?, drawTick, Dp(thumbTrackGapSize), Dp(trackInsideCornerSize))
}
