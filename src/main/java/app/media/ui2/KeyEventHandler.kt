/*
 * Maps key-down events on the player screen to actions and reports whether the key was consumed.
 * Each key-down first calls PlayerScreenKt.showControls, then the key code, converted by U3.b_2.b,
 * is compared with r0.b_2 constants: one key goes to onSelectKey, several activate browseState on
 * the view model, two pairs seek 10 s back or forward and show a seek label, two keys step to the
 * next or previous item, and a few are swallowed. Of the state objects, only positionState is read
 * here; the rest are passed through to PlayerScreenKt helpers.
 */
package app.media.ui2

import android.content.Context
import app.media.ui.PlayerScreenKt
import app.remote.MediaViewModel as PlayerViewModel
import r0.*

class KeyEventHandler(
    private val playerController: PlayerViewModel,
    private val swapKeys: Boolean,
    private val currentPosition: Long,
    private val duration: Long,
    private val seekState: O.a0_2,
    private val playingState: O.a0_2,
    private val stateHolder: O.e0_2,
    private val context: Context,
    private val durationState: O.a0_2,
    private val isSeekable: Boolean,
    private val positionState: O.a0_2,
    private val sliderState: O.a0_2,
    private val scrollState: O.f0_2,
    private val sliderLimit: O.f0_2,
    private val pendingState: O.a0_2,
    private val timeStep: O.d0_2,
    private val flagState: O.a0_2,
    private val pairState: O.e0_2,
    private val labelState: O.a0_2,
    private val lastStateHolder: O.e0_2,
) : (r0.c_2) -> Boolean {
    override fun invoke(event: r0.c_2): Boolean {
        val nativeEvent = event.a
        // Only key-down events are handled.
        if (r0.d_2.F(nativeEvent) != 2) return false
        // Runs before the key is matched, so every key-down, including keys that end up returning
        // false, triggers showControls.
        PlayerScreenKt.showControls(seekState, playingState, stateHolder, context)
        val key = U3.b_2.b(nativeEvent.keyCode)
        when {
            r0.b_2.a(key, r0.b_2.b) ->
                PlayerScreenKt.onSelectKey(durationState, seekState, playingState, context, isSeekable, playerController, stateHolder)

            r0.b_2.a(key, r0.b_2.g) || r0.b_2.a(key, r0.b_2.i) || r0.b_2.a(key, r0.b_2.n) || r0.b_2.a(key, r0.b_2.q) -> playerController.browseState.activate()

            // With swapKeys set this key does nothing yet is still consumed, since the branch
            // completes and the method returns true; the next key behaves the same way when
            // swapKeys is clear.
            r0.b_2.a(key, r0.b_2.o) -> {
                if (!swapKeys) playerController.browseState.activate()
            }

            r0.b_2.a(key, r0.b_2.p) -> {
                if (swapKeys) playerController.browseState.deactivate()
            }

            r0.b_2.a(key, r0.b_2.e) || r0.b_2.a(key, r0.b_2.t) -> {
                // positionState wins when it holds a value; currentPosition, fixed when this
                // handler was built, is used only while that state is null.
                val base = (positionState.value as Long?) ?: currentPosition
                // Clamped at 0: a base of 4000 ms gives −6000, so the seek goes to 0 and the label
                // reads "-10s  " followed by U0.l_2.F(0).
                val target = (base - 10_000L).let { if (it < 0) 0L else it }
                PlayerScreenKt.seekTo(
                    duration,
                    playerController,
                    sliderState,
                    scrollState,
                    sliderLimit,
                    positionState,
                    pendingState,
                    timeStep,
                    flagState,
                    pairState,
                    target
                )
                val label = buildString {
                    append("-10s  ")
                    append(U0.l_2.F(target))
                }
                PlayerScreenKt.resetSeekBar(sliderState, scrollState)
                PlayerScreenKt.showSeekLabel(
                    labelState,
                    lastStateHolder,
                    seekState,
                    playingState,
                    stateHolder,
                    context,
                    label
                )
            }

            r0.b_2.a(key, r0.b_2.f) || r0.b_2.a(key, r0.b_2.u) -> {
                val base = (positionState.value as Long?) ?: currentPosition
                // The upper clamp applies only when duration is positive: base 55000 with duration
                // 60000 seeks to 60000, while with duration 0 it seeks to 65000.
                val target = (base + 10_000L).let { if (duration > 0 && it > duration) duration else it }
                PlayerScreenKt.seekTo(
                    duration,
                    playerController,
                    sliderState,
                    scrollState,
                    sliderLimit,
                    positionState,
                    pendingState,
                    timeStep,
                    flagState,
                    pairState,
                    target
                )
                val label = buildString {
                    append("+10s  ")
                    append(U0.l_2.F(target))
                }
                PlayerScreenKt.resetSeekBar(sliderState, scrollState)
                PlayerScreenKt.showSeekLabel(
                    labelState,
                    lastStateHolder,
                    seekState,
                    playingState,
                    stateHolder,
                    context,
                    label
                )
            }

            r0.b_2.a(key, r0.b_2.r) -> playerController.selectNextItem()
            r0.b_2.a(key, r0.b_2.s) -> playerController.selectPrevious()
            // Keys that are consumed without any action.
            r0.b_2.a(key, r0.b_2.k) || r0.b_2.a(key, r0.b_2.c) || r0.b_2.a(key, r0.b_2.d) -> Unit
            else -> return false
        }
        // Reached by every matched branch, including the no-op ones, so only keys outside all
        // branches are reported as unhandled.
        return true
    }
}
