/*
 * When enabled and the mode is not strip, uses selectForMode to pick one of ten resources for the
 * current mode and activates it four times in a row. The first attempt waits 100 ms and later ones
 * 70 ms each. Attempts therefore fall at about 100, 170, 240 and 310 ms after run starts.
 */
package app.media.ui2

import androidx.compose.runtime.MutableState
import app.compose.util.selectForMode
import app.util.ClosableResource
import kotlinx.coroutines.delay
import app.util.activate

internal class RepeatedTask(
    private val enabledState: MutableState<Boolean>,
    private val modeState: MutableState<String>,
    private val step1: ClosableResource,
    private val step2: ClosableResource,
    private val step3: ClosableResource,
    private val step4: ClosableResource,
    private val step5: ClosableResource,
    private val step6: ClosableResource,
    private val step7: ClosableResource,
    private val step8: ClosableResource,
    private val step9: ClosableResource,
    private val step10: ClosableResource
) {
    suspend fun run() {
        if (enabledState.value) {
            if (modeState.value != "strip") {
                // Picks the resource that belongs to the current mode.
                val task = selectForMode(
                    step1,
                    step2,
                    step3,
                    step4,
                    step5,
                    step6,
                    step7,
                    step8,
                    step9,
                    step10,
                    modeState.value
                )
                // The states are read when run is called, so changes made later in the loop do not
                // alter the chosen resource.
                repeat(4) {
                    delay(if (it == 0) 100L else 70L)
                    try {
                        task.activate()
                    } catch (e: Throwable) {
                        // Failures are ignored; the next attempt follows.
                    }
                }
            }
        }
    }
}
