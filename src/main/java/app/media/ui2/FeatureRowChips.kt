// ContinueWatchingRow's chips in the forms it calls them, the colour as a raw Long: Add to Playlist
// (a DispatchLambda), Delete (a PlaylistLoadAction) and TV Slides.
package app.media.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.share.actions.DispatchLambda
import ui.pager.EditorActionLambda
import w.rawColor

@Composable
internal fun ActionItemContent(count: Int, tint: Long, onClick: DispatchLambda) = ActionItemContent(0, count, rawColor(tint)) { onClick() }

@Composable
internal fun ActionItemContent(count: Int, tint: Long, onClick: PlaylistLoadAction) = ActionItemContent(1, count, rawColor(tint), onClick)

@Composable
internal fun LazyItemScope.TvSlidesItem(isFirst: Boolean, isLast: Boolean, color: Long, onClick: EditorActionLambda) =
    TvSlidesItem(isFirst, isLast, rawColor(color), onClick).invoke(this)
