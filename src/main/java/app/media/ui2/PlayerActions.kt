/*
 * Turns one click into a player, remote or connection action picked by kind. invoke reads or
 * changes the shared MutableState, then calls the view model with a result handler built from the
 * context. The secondary constructors only reorder arguments, and the state's value must be the
 * type the chosen branch casts it to, or invoke throws ClassCastException.
 */
package app.media.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.compose.util.MediaUiUtils
import app.download.ResumableDownload
import app.remote.MediaViewModel
import app.remote.startServer
import app.transfer.TvActionCallback
import app.main.CallbackAdapter

internal class PlayerActions(
    private val kind: Int,
    private val viewModel: MediaViewModel,
    private val state: MutableState<Any?>,
    private val context: Context,
) : () -> Unit {
    /** The now-playing panel's Sleep action (MediaControlsLambda, kind 6), its arguments in that call's order. */
    @Suppress("UNCHECKED_CAST")
    constructor(viewModel: MediaViewModel, context: Context, state: MutableState<*>, kind: Int) :
        this(kind, viewModel, state as MutableState<Any?>, context)

    /** The form with the kind last: the TV dialogs' focusable buttons (FocusableButtonContent) and the remote's shuffle key (PlayerControlsContent5, kind 0). */
    @Suppress("UNCHECKED_CAST")
    constructor(viewModel: MediaViewModel, state: MutableState<*>, context: Context, kind: Int) :
        this(kind, viewModel, state as MutableState<Any?>, context)

    override fun invoke() {
        when (kind) {
            0 -> {
                // The flag is flipped before the command is sent, so the TV receives the new
                // shuffle value as the string true or false.
                state.value = !((state.value as Boolean))
                viewModel.applyBrightnessCommand("shuffle", (state.value as Boolean).toString(), TvActionCallback(context, state, 1))
            }
            1 -> viewModel.applyBrightnessCommand("search_text", state.value as String, TvStatusToastLambda(context, 9))
            2 -> viewModel.applyBrightnessCommand("search_text", state.value as String, TvStatusToastLambda(context, 10))
            3 -> {
                val ctx = context
                // Permission is rechecked on every click and cached in the state; without it the
                // app settings screen opens instead of a scan.
                state.value = MediaUiUtils.hasMediaReadPermission(ctx)
                if ((state.value as Boolean)) {
                    viewModel.scanLocalMedia(false)
                    MediaUiUtils.showToast(ctx, "Scanning phone storage")
                } else {
                    MediaUiUtils.openAppSettings(ctx)
                    MediaUiUtils.showToast(ctx, "Allow media access, then return to VyoraConnect")
                }
            }
            4 -> viewModel.startServer(TvActionCallback(context, state, 6))
            5 -> {
                state.value = false
                viewModel.disconnect(true, CallbackAdapter(ToastMessageHandler(context, 15), 2))
            }
            6 -> {
                // The state holds milliseconds, and whole minutes step the timer through 15, 30,
                // 60 and off: 0 ms gives 15, 20 minutes (1,200,000 ms) gives 60, and 45 minutes
                // gives 0.
                val timer = ((state.value as Number).toLong() / 60_000L).toInt()
                val nextTimer = if (timer <= 0) 15 else when {
                    timer <= 15 -> 30
                    timer <= 30 -> 60
                    else -> 0
                }
                viewModel.setSleepTimer(nextTimer)
                MediaUiUtils.showToast(context, if (nextTimer == 0) "Sleep timer off" else "Music will pause in $nextTimer minutes")
            }
            7 -> startDownload(state, context, viewModel)
            8 -> {
                val device = state.value as ResumableDownload?
                if (device != null) {
                    // The pending item is cleared before saving, so a second click before it
                    // changes finds null and saves nothing.
                    state.value = null
                    viewModel.upsertSavedDevice(device, ToastMessageHandler(context, 19))
                }
            }
            else -> {
                // Kind 5 and every unlisted kind both clear the flag and disconnect, differing
                // only in the handler's number.
                state.value = false
                viewModel.disconnect(true, CallbackAdapter(ToastMessageHandler(context, 23), 2))
            }
        }
    }
}
