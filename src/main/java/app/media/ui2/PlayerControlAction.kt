/*
 * Applies one viewer control, picked by actionId, to a set of shared transform states: rotation,
 * two toggles, a fit mode string, scale and a Long progress value. Every branch except 10 and 11
 * first passes all states and both snapshot lists to recordSnapshot, then changes state. Branches
 * 10 and 11 instead save the current state into results and apply the first snapshot in state. Any
 * id above 12, or below 0, falls through to zoom in.
 */
package app.media.ui2

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.media.ui.applySnapshot
import app.media.ui.isEnabledState
import app.media.ui.recordSnapshot
import app.media.ui.setEnabledState
import app.media.ui.setScale
import app.media.ui.setSelectedColor
import app.media.ui.setSliderValue
import app.media.ui.snapshotState

internal class PlayerControlAction(
    private val mediaConfig: MutableIntState,
    private val state: SnapshotStateList<ImageTransformSnapshot>,
    private val results: SnapshotStateList<ImageTransformSnapshot>,
    private val scale: MutableFloatState,
    private val progress: MutableState<Long>,
    private val rotation: MutableFloatState,
    private val toggleA: MutableState<Boolean>,
    private val toggleB: MutableState<Boolean>,
    private val fitMode: MutableState<String>,
    private val actionId: Int
) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            // Rotation is not wrapped here. For ids 0 and 4, 0 becomes -90, and for id 1, 270
            // becomes 360, before setSliderValue sees it.
            0 -> {
                recordSnapshot(state, results, scale, progress, rotation, toggleA, toggleB, fitMode, mediaConfig)
                setSliderValue(rotation, rotation.floatValue - 90f)
            }
            1 -> {
                recordSnapshot(state, results, scale, progress, rotation, toggleA, toggleB, fitMode, mediaConfig)
                setSliderValue(rotation, rotation.floatValue + 90f)
            }
            2 -> {
                recordSnapshot(state, results, scale, progress, rotation, toggleA, toggleB, fitMode, mediaConfig)
                // toggleA goes through the isEnabledState/setEnabledState helpers, while id 3
                // flips toggleB directly.
                setEnabledState(toggleA, !isEnabledState(toggleA))
            }
            3 -> {
                recordSnapshot(state, results, scale, progress, rotation, toggleA, toggleB, fitMode, mediaConfig)
                toggleB.value = !toggleB.value
            }
            4 -> {
                recordSnapshot(state, results, scale, progress, rotation, toggleA, toggleB, fitMode, mediaConfig)
                setSliderValue(rotation, rotation.floatValue - 90f)
            }
            5 -> {
                recordSnapshot(state, results, scale, progress, rotation, toggleA, toggleB, fitMode, mediaConfig)
                setEnabledState(toggleA, !isEnabledState(toggleA))
            }
            6 -> {
                recordSnapshot(state, results, scale, progress, rotation, toggleA, toggleB, fitMode, mediaConfig)
                // Ids 6 to 9 differ only in the fit mode string; each also resets scale to 1 and
                // progress to 0.
                fitMode.value = "fit"
                setScale(scale, 1f)
                setSelectedColor(progress, 0L)
            }
            7 -> {
                recordSnapshot(state, results, scale, progress, rotation, toggleA, toggleB, fitMode, mediaConfig)
                fitMode.value = "width"
                setScale(scale, 1f)
                setSelectedColor(progress, 0L)
            }
            8 -> {
                recordSnapshot(state, results, scale, progress, rotation, toggleA, toggleB, fitMode, mediaConfig)
                fitMode.value = "height"
                setScale(scale, 1f)
                setSelectedColor(progress, 0L)
            }
            9 -> {
                recordSnapshot(state, results, scale, progress, rotation, toggleA, toggleB, fitMode, mediaConfig)
                fitMode.value = "actual"
                setScale(scale, 1f)
                setSelectedColor(progress, 0L)
            }
            10, 11 -> {
                // An empty state list returns before anything is recorded or changed; the state
                // list itself is not edited here.
                val snapshot = state.firstOrNull() ?: return
                results.add(snapshotState(scale, progress, rotation, toggleA, toggleB, fitMode, mediaConfig))
                applySnapshot(scale, progress, rotation, toggleA, toggleB, fitMode, mediaConfig, snapshot)
            }
            12 -> {
                recordSnapshot(state, results, scale, progress, rotation, toggleA, toggleB, fitMode, mediaConfig)
                val next = scale.floatValue - 0.5f
                // Zoom out steps 0.5 and floors at 1: 1.25 gives 0.75, which is stored as 1.
                // progress is reset only when the scale read back is exactly 1.
                setScale(scale, if (next < 1f) 1f else next)
                if (scale.floatValue == 1f) {
                    setSelectedColor(progress, 0L)
                }
            }
            else -> {
                recordSnapshot(state, results, scale, progress, rotation, toggleA, toggleB, fitMode, mediaConfig)
                val next = scale.floatValue + 0.5f
                // Zoom in steps 0.5 and caps at 6: 5.8 gives 6.3, which is stored as 6.
                setScale(scale, if (next > 6f) 6f else next)
            }
        }
    }
}
