package app.screens

import android.content.Context
import android.widget.Toast
import app.remote.MediaViewModel
import kotlin.jvm.internal.Lambda

/**
 * Told the outcome of an action the view model applied to the selected items (kind 4): a message it
 * hands back is shown in a toast.
 */
class ViewModelCallback(private val kind: Int, private val context: Context, private val viewModel: MediaViewModel) :
    Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        if (result is String && result.isNotBlank()) {
            Toast.makeText(context, result, Toast.LENGTH_SHORT).show()
        }
        return Unit
    }
}
