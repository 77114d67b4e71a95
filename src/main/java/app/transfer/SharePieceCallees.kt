package app.transfer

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
import kotlinx.coroutines.flow.SharedFlow
import w.callComposable

// What the share screens' pieces (TransferScreenContent, DualActionLambda, StatusComposable,
// FlowCollectLambda) name in this package and no file held, written from their uses.

/** The paired TV's playback state, as TransferScreenContent names it here (app.remote's). */
typealias TvPlaybackState = app.remote.TvPlaybackState

/** One of the transfer screen's two filter actions (TransferScreenContent). */
typealias FilterAction = () -> Unit

/** The transfer screen's choice of an item (TransferScreenContent). */
typealias FilterSelectAction = (Any?) -> Unit

/** The colour LocalContentColor holds, as StatusComposable reads it. */
internal val Color.contentColor: Color get() = this

/** A shared flow as the events collector reads it (FlowCollectLambda). */
internal val <T> SharedFlow<T>.flow: SharedFlow<T> get() = this

/**
 * A count on an accent pill (DualActionLambda's first body): [count] transfers; nothing when there
 * are none. [changed] is the caller's change flags and is not read.
 */
fun TransferCountBadge(count: Int, changed: Int, color: Color, composer: Composer) = composer.callComposable {
    if (count > 0) {
        Text(
            count.toString(),
            modifier = Modifier.background(ShareColors.accent, RoundedCornerShape(99.dp)).padding(horizontal = 7.dp, vertical = 2.dp),
            color = color,
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
