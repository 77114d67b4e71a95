package app.compose.util

import android.content.Context
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState

/** Brings the player's controls up after a setting changed (app.media.ui.dismissOverlay, the lock-free form). */
fun MutableState<*>.reportError(interaction: IntState, context: Context) = app.media.ui.dismissOverlay(this, interaction, context)
