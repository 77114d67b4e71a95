/*
 * A no-argument callback whose action code picks one menu operation on a MediaViewModel. An
 * operation may start a library scan and show a message, send a named command, request an action,
 * or return the hosting activity to portrait and clear the active item. Command and request
 * results go to callback objects built with the same context and a code of their own. The
 * secondary constructor fixes the code at 6.
 */
package app.media.ui2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import app.compose.util.MediaUiUtils
import app.remote.MediaViewModel
import app.media.ui2.TvStatusToastLambda as CommandCallback

class MenuActionHandler(
    val action: Int,
    val context: Context,
    val viewModel: MediaViewModel
) : () -> Unit {

    constructor(context: Context, viewModel: MediaViewModel) : this(6, context, viewModel)

    override fun invoke() {
        when (action) {
            0 -> {
                viewModel.scanLibrary(false)
                // Codes 0 and 3 both start a scan with false; they differ only in the message
                // shown outside TV mode.
                val message = if (viewModel.isTvMode) "TV uses live phone library only" else "Scanning phone storage"
                MediaUiUtils.showMessage(context, message)
            }
            // Codes 1 and 4 send the same pause command, and 2 and 5 the same close command; only
            // the callback codes differ.
            1 -> viewModel.sendCommand("document_pause", onDone = CommandCallback(context, 0))
            2 -> viewModel.sendCommand("document_close", onDone = CommandCallback(context, 1))
            3 -> {
                viewModel.scanLibrary(false)
                val message = if (viewModel.isTvMode) "TV uses live phone library only"
                else "Scanning phone storage for movies, videos, and music"
                MediaUiUtils.showMessage(context, message)
            }
            4 -> viewModel.sendCommand("document_pause", onDone = CommandCallback(context, 3))
            5 -> viewModel.sendCommand("document_close", onDone = CommandCallback(context, 4))
            6 -> {
                // Walk the wrapper chain to find the hosting activity
                var current: Context = context
                var activity: Activity? = null
                // Unwraps baseContext until an Activity is found or a context is not a
                // ContextWrapper; in the latter case activity stays null and the orientation is
                // left alone.
                while (true) {
                    if (current is Activity) {
                        activity = current
                        break
                    }
                    if (current !is ContextWrapper) {
                        break
                    }
                    current = current.baseContext
                }
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                // Runs whether or not an activity was found.
                viewModel.setActiveItem(null)
            }
            7 -> viewModel.requestAction(onDone = ContextCallback(context, 9))
            8 -> viewModel.sendCommand("favorite_toggle", onDone = CommandCallback(context, 8))
            9 -> viewModel.requestAction(onDone = ContextCallback(context, 12))
            // Codes 10 and 11 both send stop, with callback codes 12 and 14.
            10 -> viewModel.sendCommand("stop", onDone = CommandCallback(context, 12))
            11 -> viewModel.sendCommand("stop", onDone = CommandCallback(context, 14))
            // Any code above 12 falls to the else branch, which requests with callback code 22.
            12 -> viewModel.requestAction(onDone = ContextCallback(context, 21))
            else -> viewModel.requestAction(onDone = ContextCallback(context, 22))
        }
    }
}
