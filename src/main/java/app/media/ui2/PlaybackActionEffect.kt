/*
 * Reads the current TvPlayerFeedback and, when its count is positive and L7.p_2.t0 rejects its
 * action, maps the action to a type string and hands that type, with every callback and flow, to
 * U0.v_2.L0. Afterwards it records the action in lastActionFlow and increments actionCount. The
 * body has no suspension point, so one call runs it to the end.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")
package app.media.ui2

import O.*
import android.content.Context
import app.remote.TvPlayerFeedback

/**
 * Turns a new player feedback into a playback action and dispatches it once.
 */
class PlaybackActionEffect(
    val playerStateFlow: O.a0_2,
    val titleFlow: O.a0_2,
    val coroutineScope: N7.C_2,
    val volumeFlow: O.a0_2,
    val progressFlow: O.a0_2,
    val durationFlow: O.e0_2,
    val appContext: Context,
    val onPlayClick: f0.o_2,
    val onPauseClick: f0.o_2,
    val onSkipClick: f0.o_2,
    val onRewindClick: f0.o_2,
    val onForwardClick: f0.o_2,
    val onNextClick: f0.o_2,
    val onPreviousClick: f0.o_2,
    val onPrimaryClick: f0.o_2,
    val onIntroClick: f0.o_2,
    val pendingList: f0.o_2,
    val selectedFlow: O.a0_2,
    val lastActionFlow: O.a0_2,
    val actionCount: O.e0_2,
    completion: m6.d_2?
) : o6.i_2(2, completion), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: m6.d_2): m6.d_2 {
        return PlaybackActionEffect(
            playerStateFlow, titleFlow, coroutineScope, volumeFlow, progressFlow, durationFlow, appContext,
            onPlayClick, onPauseClick, onSkipClick, onRewindClick, onForwardClick, onNextClick, onPreviousClick,
            onPrimaryClick, onIntroClick, pendingList, selectedFlow, lastActionFlow, actionCount, completion
        )
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val effect = create(p1, p2 as m6.d_2) as PlaybackActionEffect
        effect.invokeSuspend(Unit)
        // The result of invokeSuspend is discarded; the caller always gets Unit.
        return Unit
    }

    override fun invokeSuspend(result: Any?): Any? {
        U0.o_2.m0(result)
        val updated = playerStateFlow.value as TvPlayerFeedback
        if (updated.count > 0 && !L7.p_2.t0(updated.action)) {
            // The tests run in order: an action passing both the "Forward" and "Back" z0 tests
            // maps to "forward"; "Next" and "Previous" need exact matches; "Playing" and "Paused"
            // both give "primary"; anything else gives "skip_intro" if its "Intro" test passes,
            // otherwise the current titleFlow value.
            val type = if (L7.p_2.z0(updated.action, "Forward", false)) {
                "forward"
            } else if (L7.p_2.z0(updated.action, "Back", false)) {
                "rewind"
            } else if (updated.action == "Next") {
                "next"
            } else if (updated.action == "Previous") {
                "previous"
            } else if (updated.action != "Playing" && updated.action != "Paused") {
                if (L7.p_2.z0(updated.action, "Intro", false)) "skip_intro" else titleFlow.value as String
            } else {
                "primary"
            }
            U0.v_2.L0(
                coroutineScope, titleFlow, volumeFlow, progressFlow, durationFlow, appContext, onPlayClick, onPauseClick,
                onSkipClick, onRewindClick, onForwardClick, onNextClick, onPreviousClick, onPrimaryClick, onIntroClick,
                pendingList, selectedFlow, type
            )
            // playerStateFlow is read again after L0 returns, so lastActionFlow gets the feedback
            // current at that moment rather than updated.
            lastActionFlow.value = (playerStateFlow.value as TvPlayerFeedback).action
            // For example, an actionCount of 4 is written back as 5.
            actionCount.h(actionCount.g() + 1)
        }
        return Unit
    }
}
