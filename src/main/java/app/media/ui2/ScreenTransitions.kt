package app.media.ui2

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

/** The phone shell's route switch: the new screen fades in as the old one fades out. */
object ScreenTransitions {
    @JvmField
    val screenSwitch: AnimatedContentTransitionScope<Any?>.() -> ContentTransform = {
        fadeIn() togetherWith fadeOut()
    }
}
