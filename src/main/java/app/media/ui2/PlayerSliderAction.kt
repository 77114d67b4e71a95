/*
 * A Float slider callback whose behaviour is fixed by the constructor used. Each constructor fills
 * the fields its mode needs and nulls the rest. Mode 0 resets the hide timer, dismisses the
 * overlay, raises a flag and stores the clamped value. Mode 1 applies the speed to the view model,
 * persists it in a coroutine and shows a badge with the speed.
 */
package app.media.ui2

import app.remote.MediaViewModel
import app.compose.util.CountBadge
import android.content.Context
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.player.PlayerSettingsStore
import app.media.ui.dismissOverlay
import app.media.ui.resetHideTimer
import app.math.MathUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Slider change callback with two modes: branch 0 updates the overlay slider value,
 * branch 1 changes the playback speed.
 */
internal class PlayerSliderAction : (Float) -> Unit {

    /**
     * Mode tag set only by the constructors. invoke dereferences just the fields of its own mode
     * with !!, and those are always non-null for that mode.
     */
    private val branch: Int

    // Fields for the overlay slider mode
    private val volumeState: MutableState<Boolean?>?
    private val stateHolder: MutableLongState?
    private val speedState: MutableState<Boolean?>?
    private val playerHolder: MutableState<Boolean?>?
    private val sliderStyle: IntState?
    private val context: Context?
    private val flagState: MutableState<Boolean>?
    private val sliderValue: MutableFloatState?

    // Fields for the speed mode
    private val viewModel: MediaViewModel?
    private val scope: CoroutineScope?
    private val settingsStore: PlayerSettingsStore?
    private val speedPosition: IntState?

    // Branch 0 constructor: overlay slider mode
    constructor(
        volumeState: MutableState<Boolean?>,
        stateHolder: MutableLongState,
        speedState: MutableState<Boolean?>,
        playerHolder: MutableState<Boolean?>,
        sliderStyle: IntState,
        context: Context,
        flagState: MutableState<Boolean>,
        sliderValue: MutableFloatState
    ) {
        this.branch = 0
        this.volumeState = volumeState
        this.stateHolder = stateHolder
        this.speedState = speedState
        this.playerHolder = playerHolder
        this.sliderStyle = sliderStyle
        this.context = context
        this.flagState = flagState
        this.sliderValue = sliderValue
        // Speed-mode fields stay null in overlay mode.
        this.viewModel = null
        this.scope = null
        this.settingsStore = null
        this.speedPosition = null
    }

    // Branch 1 constructor: speed mode
    constructor(
        viewModel: MediaViewModel,
        scope: CoroutineScope,
        settingsStore: PlayerSettingsStore,
        volumeState: MutableState<Boolean?>,
        sliderStyle: IntState,
        speedState: MutableState<Boolean?>,
        speedPosition: IntState,
        context: Context
    ) {
        this.branch = 1
        this.volumeState = volumeState
        // Overlay-only fields are null here. volumeState, speedState, sliderStyle and context are
        // shared by both modes, though they are passed in a different order.
        this.stateHolder = null
        this.speedState = speedState
        this.playerHolder = null
        this.sliderStyle = sliderStyle
        this.context = context
        this.flagState = null
        this.sliderValue = null
        this.viewModel = viewModel
        this.scope = scope
        this.settingsStore = settingsStore
        this.speedPosition = speedPosition
    }

    override fun invoke(value: Float) {
        // This when has no else. Since only 0 or 1 is ever assigned, every call takes one branch.
        when (branch) {
            0 -> {
                // The timer reset and overlay dismissal run before the flag and slider value are
                // written.
                resetHideTimer(volumeState!!, stateHolder!!)
                dismissOverlay(speedState!!, playerHolder!!, sliderStyle!!, context!!)
                flagState!!.value = true
                // The raw value is passed through MathUtils.clampFloat with bounds 0f and 1f
                // before it is stored.
                val clamped = MathUtils.clampFloat(value, 0f, 1f)
                sliderValue!!.floatValue = clamped
            }
            1 -> {
                // The speed is applied synchronously, and the write to the settings store is
                // launched in scope. A later slider change can reach the view model before an
                // earlier store write completes.
                viewModel!!.setSpeedValue(value)
                scope!!.launch { settingsStore!!.setPlaybackSpeed(value) }
                // Badge text is Float.toString plus "x". For example, 1.5f gives "1.5x" and 2f
                // gives "2.0x".
                CountBadge.show(volumeState!!, sliderStyle!!, speedState!!, speedPosition!!, context!!, value.toString() + "x")
            }
        }
    }
}
