/*
 * Composable holder that passes its captured title, two counts, long value and two remote actions
 * unchanged to TitleBar each time it is invoked.
 */
package app.media.ui2

import androidx.compose.runtime.Composable
import app.compose.util.TitleBar

/** Recomposes the title bar with its captured arguments. */
class TitleLambda(val title: String,val primaryCount: Int,val secondaryCount: Int,val longValue: Long,val primaryAction: TvRemoteActionLambda,val secondaryAction: TvRemoteActionLambda) {
    @Composable
    operator fun invoke() { TitleBar(title,primaryCount,secondaryCount,longValue,primaryAction,secondaryAction) }
}
