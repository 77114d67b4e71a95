package screens

import androidx.compose.runtime.Composable
import app.media.ui2.ControlsLambda

/** Composable contents that capture nothing, shared by ComposeLambdaHolder's kinds. */
object AppComposables {
    /** The music chip's icon (the chip starts the audio picker), as the built story row draws it. */
    @JvmField
    val menuIcon: @Composable () -> Unit = { ControlsLambda(5)() }

    /** What the zoom preview shows until its thumbnail is loaded: nothing. */
    @JvmField
    val thumbnailPlaceholder: @Composable () -> Unit = {}
}
