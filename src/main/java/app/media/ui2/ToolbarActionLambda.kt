/*
 * Draws StatsText from three Long values fixed at construction, passed in start, end, step order.
 */
package app.media.ui2

import androidx.compose.runtime.Composable
import app.compose.util.StatsText

class ToolbarActionLambda(private val startMillis: Long, private val endMillis: Long, private val stepMillis: Long) {
    @Composable
    operator fun invoke() {
        StatsText(startMillis, endMillis, stepMillis)
    }
}
