package app.actions

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.remote.MediaViewModel
import com.example.domain.model.MediaItem

/**
 * A click on one card of a media row (MediaItemRowLambda, kind 9): the item becomes the current one
 * ([selected], [confirmed]) and plays; a failure shows in a toast.
 */
class MediaClickAction(
    private val viewModel: MediaViewModel,
    private val item: MediaItem,
    private val selected: MutableState<*>,
    private val confirmed: MutableState<*>,
    selectedIndex: MutableIntState,
    private val context: Context,
    kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (selected as MutableState<Any?>).value = item
        (confirmed as MutableState<Any?>).value = true
        viewModel.playMedia(item) { played, error ->
            if (!played) Toast.makeText(context, error ?: "Cannot play ${item.title}", Toast.LENGTH_SHORT).show()
        }
    }
}
