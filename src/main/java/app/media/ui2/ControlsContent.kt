/*
 * Forwards its stored state, flags and three actions, together with the composer, to
 * MediaScreen.playerControls each time it is invoked.
 */
package app.media.ui2

import app.documents.DocumentItem
import app.ui2.SetValueAction
import kotlin.jvm.internal.Lambda

/**
 * Restartable content that redraws the player controls.
 */
class ControlsContent(
    val state: DocumentItem,
    val enabled: Boolean,
    val visible: Boolean,
    val onPlay: SetValueAction,
    val onNext: SetValueAction,
    val onPrevious: SetValueAction,
    changedFlags: Int
) : Lambda<Unit>(2), Function2<O.p_2, Int, Unit> {

    override fun invoke(composer: O.p_2, changed: Int) {
        // The incoming changed value is not used; the flags come from O.d_2.f0(9) instead.
        val updatedFlags = O.d_2.f0(9)
        MediaScreen.playerControls(state, enabled, visible, onPlay, onNext, onPrevious, composer, updatedFlags)
    }
}
