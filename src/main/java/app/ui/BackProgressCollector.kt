/*
 * Passes the back event's progress through the M.K_2.a interpolator and hands the result to
 * progressAnimatable.e; the scope argument is never read, so the result depends only on backEvent.
 */
package app.ui

import android.window.BackEvent
import M.*
import q.*

/**
 * Snaps [progressAnimatable] to the interpolated progress of [backEvent].
 */
class BackProgressCollector(val progressAnimatable: androidx.compose.animation.core.Animatable<Float, *>, val backEvent: BackEvent) : suspend (N7.C_2) -> Unit {
    override suspend fun invoke(scope: N7.C_2) {
        val progressValue = backEvent.progress
        val interpolator = M.K_2.a
        val mappedProgress = interpolator.a(progressValue)
        val localProgress = mappedProgress
        progressAnimatable.e(localProgress)
        return
    }
}
