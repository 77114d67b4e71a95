/*
 * A click callback for media controls. For each kind it first reports the control to
 * CountBadge.handleControlAction along with the shared UI states, focus requesters and context,
 * then makes the matching view model call. Three public constructors fix the kind: the first
 * always uses 3 (back), the second always uses 5 (seek), and the third takes the kind from its
 * caller. The second stores its seekTarget state in the viewModel slot. viewModel is typed Any so
 * it can hold either a MediaViewModel or that state, and invoke casts it according to kind.
 */
package app.media.ui2

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import app.compose.util.CountBadge
import app.remote.MediaViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Every field is handed straight to CountBadge on each invoke, and the ten focus requesters are
 * always passed in the same order.
 */
class NavigationActionHandler private constructor(
    private val kind: Int,
    private val viewModel: Any,
    private val scope: CoroutineScope,
    private val expandedState: MutableState<Boolean>,
    private val visibleState: MutableState<Boolean>,
    private val progressState: MutableState<Boolean>,
    private val seekState: MutableIntState,
    private val context: Context,
    private val resource1: FocusRequester,
    private val resource2: FocusRequester,
    private val resource3: FocusRequester,
    private val resource4: FocusRequester,
    private val resource5: FocusRequester,
    private val resource6: FocusRequester,
    private val resource7: FocusRequester,
    private val resource8: FocusRequester,
    private val resource9: FocusRequester,
    private val resource10: FocusRequester,
    private val flagState: MutableState<Any?>,
) : () -> Unit {

    /**
     * Creates a back handler: kind 3, with the view model given as the last argument.
     */
    constructor(
        scope: CoroutineScope,
        expandedState: MutableState<Boolean>,
        visibleState: MutableState<Boolean>,
        progressState: MutableState<Boolean>,
        seekState: MutableIntState,
        context: Context,
        resource1: FocusRequester,
        resource2: FocusRequester,
        resource3: FocusRequester,
        resource4: FocusRequester,
        resource5: FocusRequester,
        resource6: FocusRequester,
        resource7: FocusRequester,
        resource8: FocusRequester,
        resource9: FocusRequester,
        resource10: FocusRequester,
        flagState: MutableState<Any?>,
        viewModel: MediaViewModel,
    ) : this(3, viewModel, scope, expandedState, visibleState, progressState, seekState, context, resource1, resource2, resource3, resource4, resource5, resource6, resource7, resource8, resource9, resource10, flagState)

    /**
     * Creates a seek handler: kind 5, with seekTarget stored where the view model normally goes,
     * which the else branch of invoke reads back as a MutableState.
     */
    constructor(
        expandedState: MutableState<Boolean>,
        scope: CoroutineScope,
        visibleState: MutableState<Boolean>,
        progressState: MutableState<Boolean>,
        flagState: MutableState<Any?>,
        seekState: MutableIntState,
        context: Context,
        resource1: FocusRequester,
        resource2: FocusRequester,
        resource3: FocusRequester,
        resource4: FocusRequester,
        resource5: FocusRequester,
        resource6: FocusRequester,
        resource7: FocusRequester,
        resource8: FocusRequester,
        resource9: FocusRequester,
        resource10: FocusRequester,
        seekTarget: MutableState<Any?>,
    ) : this(5, seekTarget, scope, expandedState, visibleState, progressState, seekState, context, resource1, resource2, resource3, resource4, resource5, resource6, resource7, resource8, resource9, resource10, flagState)

    /**
     * Lets the caller choose the kind, and kinds 0 to 4 cast viewModel to MediaViewModel, which is
     * what this constructor receives.
     */
    constructor(
        viewModel: MediaViewModel,
        scope: CoroutineScope,
        expandedState: MutableState<Boolean>,
        visibleState: MutableState<Boolean>,
        progressState: MutableState<Boolean>,
        seekState: MutableIntState,
        context: Context,
        resource1: FocusRequester,
        resource2: FocusRequester,
        resource3: FocusRequester,
        resource4: FocusRequester,
        resource5: FocusRequester,
        resource6: FocusRequester,
        resource7: FocusRequester,
        resource8: FocusRequester,
        resource9: FocusRequester,
        resource10: FocusRequester,
        flagState: MutableState<Any?>,
        kind: Int,
    ) : this(kind, viewModel, scope, expandedState, visibleState, progressState, seekState, context, resource1, resource2, resource3, resource4, resource5, resource6, resource7, resource8, resource9, resource10, flagState)

    override fun invoke() {
        when (kind) {
            // Kinds 0 and 2 run the same steps: report next, then select the next item.
            0 -> {
                CountBadge.handleControlAction(scope, expandedState, visibleState, progressState, seekState, context, resource1, resource2, resource3, resource4, resource5, resource6, resource7, resource8, resource9, resource10, flagState, "next")
                (viewModel as MediaViewModel).selectNextItem()
            }
            // Kind 1 reports slideshow and toggles whether the controls are visible.
            1 -> {
                CountBadge.handleControlAction(scope, expandedState, visibleState, progressState, seekState, context, resource1, resource2, resource3, resource4, resource5, resource6, resource7, resource8, resource9, resource10, flagState, "slideshow")
                (viewModel as MediaViewModel).toggleControlsVisible()
            }
            2 -> {
                CountBadge.handleControlAction(scope, expandedState, visibleState, progressState, seekState, context, resource1, resource2, resource3, resource4, resource5, resource6, resource7, resource8, resource9, resource10, flagState, "next")
                (viewModel as MediaViewModel).selectNextItem()
            }
            3 -> {
                // navigateBack gets only the view model and the flag, progress and seek states,
                // not the focus requesters or context.
                CountBadge.handleControlAction(scope, expandedState, visibleState, progressState, seekState, context, resource1, resource2, resource3, resource4, resource5, resource6, resource7, resource8, resource9, resource10, flagState, "back")
                CountBadge.navigateBack(viewModel as MediaViewModel, flagState, progressState, seekState)
            }
            // Kind 4 reports previous and selects the previous item.
            4 -> {
                CountBadge.handleControlAction(scope, expandedState, visibleState, progressState, seekState, context, resource1, resource2, resource3, resource4, resource5, resource6, resource7, resource8, resource9, resource10, flagState, "previous")
                (viewModel as MediaViewModel).selectPrevious()
            }
            else -> {
                // Any kind not matched above, including the 5 set by the seek constructor,
                // collapses the expanded state first and then reports seek.
                expandedState.value = false
                // Unlike the other branches, expandedState is not passed here; it is cleared on
                // the line above instead. The seek target held in viewModel is passed as the last
                // state argument.
                CountBadge.handleControlAction(scope, visibleState, progressState, flagState, seekState, context, resource1, resource2, resource3, resource4, resource5, resource6, resource7, resource8, resource9, resource10, viewModel as MutableState<Any?>, "seek")
            }
        }
    }
}
