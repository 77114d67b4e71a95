/*
 * Only when position is positive, scales position by progress.g() to get a millisecond target and
 * passes it to updateSeekProgress. stateD is then set to false in every case.
 */
package app.media.ui2

import O.*
import U5.updateSeekProgress

class SeekOnStartAction(
    val position: Long,
    val progress: O.d0_2,
    val controller: app.remote.PlayerController,
    val stateZ: androidx.compose.runtime.MutableState<*>,
    val stateA: androidx.compose.runtime.MutableState<*>,
    val stateB: androidx.compose.runtime.MutableState<*>,
    val seekMode: O.e0_2,
    val stateD: androidx.compose.runtime.MutableState<Boolean>) : w6.a_2 {
    override fun invoke(): Any? {
        var targetMs: Long
        if (position > 0L) {
            val newProgress = progress.g()
            // toLong truncates toward zero; for example, 0.25 times 200000 gives 50000, and 0.3
            // times 1001 gives 300.
            targetMs = (newProgress * position).toLong()
            updateSeekProgress(position, controller, stateZ, stateA, progress, stateB, seekMode, targetMs)
        }
        stateD.value = false
        return i6.r_2.a
    }
}
