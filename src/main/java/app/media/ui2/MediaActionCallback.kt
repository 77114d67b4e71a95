package app.media.ui2

import android.content.Context
import app.remote.MediaViewModel

/**
 * The result callback of opening or playing an item from a card (kinds 6 and 7): a message, when
 * the item cannot be opened, is shown as a toast.
 */
class MediaActionCallback(
    private val kind: Int,
    private val context: Context,
    private val viewModel: MediaViewModel,
) : (String) -> Unit {
    override fun invoke(message: String) {
        if (message.isNotBlank()) U0.l_2.V(context, message)
    }
}
