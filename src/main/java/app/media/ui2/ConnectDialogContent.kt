/*
 * Serves as one callback type for a connect dialog, with kind choosing the behavior. Kinds 0 and 1
 * act as a result handler taking a connected flag and a message: they toast the message, clear the
 * error flag and, on success, move the view model to the tv_connect screen. Kind 2 and every
 * higher kind treat the arguments as a composer and changed flags instead, drawing either a themed
 * text button or a Reset card whose clicks go to DialogAction.
 */
package app.media.ui2

import android.content.Context
import app.compose.Composer
import app.compose.MutableState
import app.remote.MediaViewModel
import app.ui.ActionButton
import app.ui.LocalColorScheme as LocalContentColor
import app.ui.TextButtonDefaults
import app.ui.icons.ResetIcon
import app.ui.util.ColorPalette
import app.compose.util.MediaUiUtils as ToastUtils
import app.compose.*

class ConnectDialogContent(
    private val context: Context,
    private val viewModel: MediaViewModel,
    private val errorState: MutableState<in Boolean>,
    private val kind: Int
) : Function2<Any?, Any?, Unit> {

    // Holds the same fields with the view model first and the context third; it only reorders the
    // arguments and forwards them.
    constructor(
        viewModel: MediaViewModel,
        errorState: MutableState<in Boolean>,
        context: Context,
        kind: Int
    ) : this(context, viewModel, errorState, kind)

    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0, 1 -> {
                // Both arguments are cast without checks, so a caller passing other types gets a
                // ClassCastException here.
                val connected = first as Boolean
                val message = second as String
                ToastUtils.showToast(context, message)
                // The error flag is cleared whether or not the connection succeeded.
                errorState.value = false
                if (connected) viewModel.navigateTo("tv_connect")
            }
            2 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 11) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // DialogAction mode 5 handles this button's click; the Reset card below uses
                    // mode 9.
                    val onClick = DialogAction(viewModel, errorState, context, 5)
                    // The button's content color is the primary color of the scheme read through
                    // LocalContentColor, and its label comes from
                    // ConnectDialogLambdas.buttonLabel.
                    ActionButton.textButton(
                        onClick, null, false, null,
                        TextButtonDefaults.colors(composer.consume(LocalContentColor).primary, 0L, composer, 14),
                        null, null, null, ConnectDialogLambdas.buttonLabel, composer, 805306368, 494
                    )
                }
            }
            else -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 11) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    MediaItemCard(
                        "Reset", ResetIcon.icon(), DialogAction(viewModel, errorState, context, 9), null,
                        ColorPalette.argb(4290321436L), 0L, ColorPalette.argb(4294747557L), 0L,
                        composer, 1597446, 168
                    )
                }
            }
        }
    }
}
