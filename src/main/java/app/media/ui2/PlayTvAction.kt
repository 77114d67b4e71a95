package app.media.ui2

import android.content.Context
import app.remote.MediaViewModel
import com.example.domain.model.MediaItem

/**
 * The now-playing panel's Play on TV (MediaControlsLambda): the playing item goes to the paired TV
 * as a home row's TV action sends one (MediaItemCallback); nothing while no item plays.
 */
class PlayTvAction(
    private val viewModel: MediaViewModel,
    private val item: MediaItem?,
    private val context: Context,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        item?.let(MediaItemCallback(viewModel, context, kind))
    }
}
