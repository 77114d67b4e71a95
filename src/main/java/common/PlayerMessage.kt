// The player's short message under the holder name common (app.media.ui has it).
package common

import android.content.Context
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState

/** app.media.ui.showOverlay's form without the screen lock. */
fun show(message: MutableState<*>, messageVersion: IntState, controlsVisible: MutableState<*>, interaction: IntState, context: Context, text: String) =
    app.media.ui.showOverlay(message, messageVersion, controlsVisible, interaction, context, text)
