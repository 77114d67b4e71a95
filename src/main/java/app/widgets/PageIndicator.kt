/*
 * Shows the viewer's page position as a row: PageNumberLabel draws the current page out of the
 * page count, read from the two IntStates, and a white percent label follows it only while the
 * zoom state is above 1.01.
 */
package app.widgets

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.pager.PageNumberLabel

/** The viewer's page indicator: "Page N of M", with the zoom while the page is zoomed. */
@Composable
fun PageIndicator(currentPage: IntState, pageCount: IntState, zoom: MutableFloatState) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        PageNumberLabel(currentPage.intValue, pageCount.intValue)
        // The 1.01 margin keeps a zoom barely above 1 from showing a label; a zoom of 1.5 gives
        // (1.5 * 100).toInt() = 150, so the label reads "150%".
        if (zoom.floatValue > 1.01f) {
            Text("${(zoom.floatValue * 100).toInt()}%", color = Color.White, fontSize = 12.sp, modifier = Modifier.padding(end = 12.dp))
        }
    }
}
