/*
 * Renders one lazy-list row with a save button whose label follows savingState. The row reads
 * savingState.value during composition, so it recomposes whenever that flag changes. The many
 * state holders, the scope, the context and the view model are not read here. They are captured
 * only so they can be passed on to the SaveCopyAction that serves as the click handler. Changing
 * the set of states means changing this constructor, the argument list below and the
 * SaveCopyAction call together.
 */
package app.media.ui2

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SaveAlt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.example.domain.model.MediaItem
import kotlinx.coroutines.CoroutineScope
import app.media.ui.LabeledTextRow

class SaveCopyItemContent(val savingState: MutableState<Any?>, val scope: CoroutineScope, val context: Context, val mediaItem: MediaItem, val items: List<*>, val selectedState: O.d0_2, val pendingState: O.d0_2, val sourceState: MutableState<Any?>, val targetState: MutableState<Any?>, val lazyState: O.e0_2, val titleState: O.d0_2, val subtitleState: O.d0_2, val progressState: O.d0_2, val errorState: O.d0_2, val enabledState: O.d0_2, val visibleState: O.d0_2, val countState: O.d0_2, val sortState: O.e0_2, val filterState: MutableState<Any?>, val pageState: O.d0_2, val loadingState: O.d0_2, val busyState: O.d0_2, val dismissState: O.d0_2, val actionState: MutableState<Any?>, val selectionState: O.d0_2, val expandedState: MutableState<Any?>, val viewModel: app.remote.MediaViewModel, val dialogState: MutableState<Any?>, val confirmState: MutableState<Any?>) {
    /**
     * savingState holds Any?, so only a Boolean true shows "Saving"; null or any other value shows
     * "Save copy".
     */
    @Composable
    operator fun invoke(item: LazyItemScope) {
      // The button label follows the saving flag; the click handler receives every captured state
      LabeledTextRow(if (savingState.value == true) "Saving" else "Save copy", Icons.Filled.SaveAlt, SaveCopyAction(scope, savingState, context, mediaItem, items, selectedState, pendingState, sourceState, targetState, lazyState, titleState, subtitleState, progressState, errorState, enabledState, visibleState, countState, sortState, filterState, pageState, loadingState, busyState, dismissState, actionState, selectionState, expandedState, viewModel, dialogState, confirmState, 1))
    }
  }
