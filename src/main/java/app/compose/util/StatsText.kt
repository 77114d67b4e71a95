package app.compose.util

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

/** A span of time as text (ToolbarActionLambda): "start - end", and its step when there is one, each as m:ss. */
@Composable
fun StatsText(startMillis: Long, endMillis: Long, stepMillis: Long) {
    val span = MediaUiUtils.formatDuration(startMillis) + " - " + MediaUiUtils.formatDuration(endMillis)
    Text(if (stepMillis > 0L) span + " (" + MediaUiUtils.formatDuration(stepMillis) + ")" else span, fontSize = 11.sp)
}
