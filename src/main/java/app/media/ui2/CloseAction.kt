/*
 * Runs one of two close behaviours, picked by which constructor built it. The navigator-first
 * constructor sends a close action name to the view model. The context-first one resets the screen
 * orientation and restores the screen.
 */
package app.media.ui2

import android.content.Context
import app.remote.MediaViewModel
import app.util.MediaScanner

class CloseAction private constructor(
    private val kind: Int,
    private val context: Context,
    private val landscape: Boolean,
    private val navigator: MediaViewModel
) : Function0<Unit> {

    constructor(context: Context, landscape: Boolean, navigator: MediaViewModel) :
        this(1, context, landscape, navigator)

    constructor(navigator: MediaViewModel, landscape: Boolean, context: Context) :
        this(0, context, landscape, navigator)

    override fun invoke(): Unit {
        when (this.kind) {
            0 -> {
                val action = if (this.landscape) "document_close" else "stop"
                navigator.connectDefaults(action, onResult = TvStatusToastLambda(this.context, 2))
            }
            else -> {
                // Landscape clears the orientation lock (-1, unspecified), and otherwise portrait
                // (1) is requested. If no activity is found, this step is skipped but the restore
                // below still runs.
                MediaScanner.findActivity(this.context)?.setRequestedOrientation(if (this.landscape) -1 else 1)
                navigator.restoreScreen(null)
            }
        }
    }
}
