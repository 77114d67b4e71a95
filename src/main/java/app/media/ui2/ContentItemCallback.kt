/*
 * Holds the arguments for PairingContent and replays them when invoked as a (Composer, Int)
 * lambda, so the composable can be rerun later with the same inputs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.media.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.collections.FileCandidateList

class ContentItemCallback(
    private val callback: FileCandidateList,
    private val title: String,
    private val elevation: Float,
    private val selected: Boolean,
    private val enabled: Boolean,
    private val colors: ClosableResource,
    private val showIcon: Boolean,
    private val typography: ControlsCallbacks,
    private val shapes: TvRemoteActionLambda,
    changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Arguments go in constructor order, with the composer and a fixed constant passed through
        // updateChangedFlags added last.
        PairingContent(
            callback,
            title,
            elevation,
            selected,
            enabled,
            colors,
            showIcon,
            typography,
            shapes,
            composer,
            updateChangedFlags(196617)
        )
    }
}
