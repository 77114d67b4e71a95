/*
 * Serves three home-screen actions as one function object, chosen by the action code fixed at
 * construction. Each call casts its argument to the type that action expects and forwards the work
 * to the view model. The shared MutableState holds a different kind of value per action: a Pair of
 * id and name for 0, a Boolean busy flag for 1, and the recognized text otherwise. For that
 * reason, one state instance must not be shared between handlers with different codes.
 */
package app.media.ui2

import android.app.Activity
import android.content.Context
import android.speech.RecognizerIntent
import androidx.compose.runtime.MutableState
import app.documents.DocumentItem
import app.remote.MediaViewModel
import app.ui.compose.ComposeLambda2
import androidx.activity.result.ActivityResult

/**
 * Home action handler.
 */
internal class HomeActionHandler(private val viewModel: MediaViewModel, private val state: MutableState<Any?>, private val context: Context, private val action: Int) : (Any?) -> Unit {
    /**
     * action decides what p1 must be: 0 a DocumentItem, 1 a String, anything else a ActivityResult.
     * Any other type throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                val document = p1 as DocumentItem
                val b = state
                val id = document.id
                val displayName = document.displayName
                val pair = Pair(id, displayName)
                // The selected id and name are stored before sendRemoteCommand is called, with the
                // document and state handed on to the completion callback.
                b.value = pair
                viewModel.sendRemoteCommand(
                    "document_open", id,
                    ComposeLambda2(context, document, state, 16)
                )
                Unit
            }

            1 -> {
                val b2 = p1 as String
                // The cast throws if the state holds null or a non-Boolean value. Setting the
                // state to true before pairing makes a second call ignored while it stays true.
                if (!(state.value as Boolean)) {
                    state.value = true
                    viewModel.pairWithCode(
                        b2,
                        ConnectDialogContent(context, viewModel, state, 0)
                    )
                }
                Unit
            }

            else -> {
                val result = p1 as ActivityResult
                val f = result
                if (f.resultCode == Activity.RESULT_OK) {
                    // Only the first recognition candidate is used. A missing intent or list
                    // yields an empty string, and surrounding spaces are trimmed, so " play music
                    // " becomes "play music".
                    val textResult = (f.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                        ?.firstOrNull())
                        .orEmpty()
                        .trim()
                        .toString()
                    // A cancelled result or blank text leaves the state unchanged and sends no
                    // search command.
                    if (!textResult.isBlank()) {
                        state.value = textResult
                        viewModel.sendRemoteCommand(
                            "search_text", textResult,
                            TvStatusToastLambda(context, 11)
                        )
                    }
                }
                Unit
            }
        }
    }
}
