package app.media.ui2

import androidx.compose.runtime.Composer
import app.remote.TvPlaybackState
import app.ui.helpers.LibrarySection
import com.example.domain.model.MediaItem
import w.callComposable
import w.uncheckedCast

/** The home's media rows under the holder name their restart lambda (ItemListSection) calls. */
object MediaLibrarySection {
    /** A home media row (app.ui.helpers.LibrarySection) with the Composer the restart lambda holds. */
    @JvmStatic
    fun ItemList(
        title: String, items: List<Any?>, spacing: Float, tint: Long, playbackState: TvPlaybackState?, onSeeAll: Function1<Any?, Any?>,
        onFavoriteClick: Function1<Any?, Any?>, onItemClick: Function1<Any?, Any?>, onPlayOnTv: Function1<Any?, Any?>?, menuState: Function1<Any?, Any?>,
        composer: Composer, changed: Int,
    ) = composer.callComposable {
        LibrarySection(title, items.uncheckedCast(), spacing, tint, playbackState, onSeeAll, onFavoriteClick.uncheckedCast(), onItemClick.uncheckedCast(), onPlayOnTv.uncheckedCast(), menuState)
    }
}
