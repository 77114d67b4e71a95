/*
 * Holds one zero-argument action whose behaviour is picked by kind. The constructors pack their
 * arguments into the generic slots target, owner, extra and payload, and invoke casts them back
 * for the chosen branch. Kinds 0 and 1 set a flag, show an overlay and flip the item's favourite
 * status. Kind 2 sets the flag, shows the overlay and asks the view model to play the item on TV.
 * Any other kind clears the favourite state and saves documents in a coroutine.
 */
package app.media.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import com.example.domain.model.MediaItem
import documents.DocumentOptions
import app.documents.DocumentRepository
import export.saveDocuments
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import player.setFlagValue
import player.showOverlay
import app.remote.MediaViewModel

/**
 * Each slot's real type depends on kind. Pairing a kind with arguments from a different
 * constructor fails at the casts in invoke.
 */
class MediaItemAction2 private constructor(
    private val kind: Int,
    private val target: Any,
    private val owner: Any,
    private val favorite: MutableState<Boolean>,
    private val extra: Any,
    private val firstState: MutableState<Boolean>,
    private val secondState: MutableState<Boolean>,
    private val payload: Any,
    private val context: Context,
) : Function0<Unit> {

    /**
     * Always uses kind 3. The scope goes into target, the list into owner, the repository into
     * extra and the options into payload.
     */
    constructor(
        scope: CoroutineScope,
        favorite: MutableState<Boolean>,
        list: Y.t_2,
        repository: DocumentRepository,
        context: Context,
        firstState: MutableState<Boolean>,
        options: DocumentOptions,
        secondState: MutableState<Boolean>,
    ) : this(3, scope, list, favorite, repository, firstState, secondState, options, context)

    /**
     * The caller supplies kind. Only 0, 1 and 2 have media-item branches; any other value reaches
     * the branch that casts target to CoroutineScope.
     */
    constructor(
        item: MediaItem,
        viewModel: MediaViewModel,
        favorite: MutableState<Boolean>,
        flagState: O.f0_2,
        firstState: MutableState<Boolean>,
        secondState: MutableState<Boolean>,
        overlayState: O.e0_2,
        context: Context,
        kind: Int,
    ) : this(kind, item, viewModel, favorite, flagState, firstState, secondState, overlayState, context)

    /**
     * Fixes kind to 2. It takes the view model first but stores it in owner just as the other
     * media constructor does.
     */
    constructor(
        viewModel: MediaViewModel,
        item: MediaItem,
        favorite: MutableState<Boolean>,
        flagState: O.f0_2,
        firstState: MutableState<Boolean>,
        secondState: MutableState<Boolean>,
        overlayState: O.e0_2,
        context: Context,
    ) : this(2, item, viewModel, favorite, flagState, firstState, secondState, overlayState, context)

    override fun invoke() {
        when (kind) {
            0 -> {
                setFlagValue(favorite, extra as O.f0_2)
                showOverlay(firstState, secondState, payload as O.e0_2, context)
                val item = target as MediaItem
                // This is the negated current status, so an item that is a favourite gets false
                // written to the repository.
                val favoriteNow = false == item.isFavorite
                val viewModel = owner as MediaViewModel
                viewModel.mediaRepository.setFavorite(item.id, favoriteNow)
                viewModel.toggleFavorite(item)
            }
            1 -> {
                setFlagValue(favorite, extra as O.f0_2)
                showOverlay(firstState, secondState, payload as O.e0_2, context)
                val item = target as MediaItem
                val favoriteNow = false == item.isFavorite
                val viewModel = owner as MediaViewModel
                viewModel.mediaRepository.setFavorite(item.id, favoriteNow)
                viewModel.toggleFavorite(item)
            }
            2 -> {
                setFlagValue(favorite, extra as O.f0_2)
                showOverlay(firstState, secondState, payload as O.e0_2, context)
                val viewModel = owner as MediaViewModel
                // Passes a MediaActionCallback built with kind 7, the context and the same view
                // model to receive the playback result.
                viewModel.playOnTv(target as MediaItem, onResult = MediaActionCallback(7, context, viewModel))
            }
            else -> {
                // Cleared before the launch, so this state changes at once, before the save
                // coroutine runs.
                favorite.value = false
                (target as CoroutineScope).launch {
                    saveDocuments(
                        owner as Y.t_2,
                        extra as DocumentRepository,
                        context,
                        firstState,
                        payload as DocumentOptions,
                        secondState,
                    )
                }
            }
        }
    }
}
