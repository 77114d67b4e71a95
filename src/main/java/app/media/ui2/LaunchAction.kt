package app.media.ui2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.ClosableResource

/**
 * This returns a callback that launches a new coroutine on each call. Any action other than 0 or 1
 * runs the tertiary task.
 */
internal fun LaunchAction(
    scope: CoroutineScope,
    owner: ClosableResource,
    action: Int
): () -> Unit {
    return {
        when (action) {
            0 -> { scope.launch { launchPrimaryTask(owner = owner) } }
            1 -> { scope.launch { launchSecondaryTask(owner = owner) } }
            else -> { scope.launch { launchTertiaryTask(owner = owner) } }
        }
    }
}

// The three focus tasks of LaunchAction on its focus target: take the focus, give it up, keep it.
internal fun launchPrimaryTask(owner: ClosableResource) = owner.requestFocus()
internal fun launchSecondaryTask(owner: ClosableResource) = owner.freeFocus()
internal fun launchTertiaryTask(owner: ClosableResource) = owner.captureFocus()

/** LaunchAction in the four-value form of ContentLambda kind 11: the action group DispatchLambda (kind 19 deletes a playlist). */
internal fun LaunchAction(field0: Any?, field1: Any?, field2: Any?, kind: Int): () -> Unit =
    app.share.actions.DispatchLambda(field0, field1, field2, kind)::invoke
