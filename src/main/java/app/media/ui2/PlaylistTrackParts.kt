package app.media.ui2

import androidx.compose.runtime.MutableState
import com.example.domain.model.MediaItem

/**
 * SelectionAction over a state that its caller holds star-projected (the playlist track row's remove
 * state, PlaylistItemContent mode 1): the same action, its state taken as the MutableState<Any?> it sets.
 */
@Suppress("UNCHECKED_CAST")
fun SelectionAction(item: MediaItem, stateHolder: MutableState<*>, actionType: Int): SelectionAction =
    SelectionAction(item, stateHolder as O.a0_2, actionType)
