/*
 * Passes flowSource.L0 a block that creates and runs a new TaskPumpCoroutine.
 */
package app.media.ui2

import t0.*

class FlowCollectJob3(
    private val flowSource: t0.F_2,
) {
    suspend operator fun invoke() {
        flowSource.L0 { with(TaskPumpCoroutine()) { run() } }
    }
}
