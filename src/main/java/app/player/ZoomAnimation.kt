package app.player

import kotlinx.coroutines.Job

/** A zoom or pan animation of the viewer while it runs; [stop] ends it where it is. */
class ZoomAnimation {
    /** The animation's coroutine, while one runs. */
    var job: Job? = null

    fun stop() {
        job?.cancel()
        job = null
    }
}
