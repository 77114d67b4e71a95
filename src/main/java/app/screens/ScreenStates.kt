package app.screens

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.media.ui.dismissOverlay
import app.media.ui.setBooleanState

// The state writers ActionLambda2 calls under these names.

/** The TV player's controls show and their auto-hide restarts (app.media.ui.dismissOverlay, the TV's form). */
fun applyLayoutMode(controlsVisible: MutableState<Boolean>, interaction: MutableIntState, context: Context) =
    dismissOverlay(controlsVisible, interaction, context)

/** The pair code's submitting flag (app.media.ui.setBooleanState). */
fun setSubmitting(state: MutableState<Boolean>, submitting: Boolean) = setBooleanState(state, submitting)
