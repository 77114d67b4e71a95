// androidx.compose.animation's per-state AnimatedContent lambda (AnimatedContentKt$AnimatedContent$6$1)
// under the name the hand-expanded AnimatedContent in app.compose.util.ComposeHelpers uses: it shows
// one state's content inside its enter/exit animation.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package screens

import androidx.compose.animation.AnimatedContentAccess
import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.snapshots.SnapshotStateList

fun AnimatedItemContent(
    transition: Transition<Any?>,
    stateForContent: Any?,
    transitionSpec: (Any?) -> Any?,
    rootScope: AnimatedContentTransitionScopeImpl<Any?>,
    currentlyVisible: SnapshotStateList<Any?>,
    content: W.b_2,
): (Any?, Any?) -> Any? =
    @Suppress("UNCHECKED_CAST")
    (AnimatedContentAccess.itemContent(transition, stateForContent, transitionSpec, rootScope, currentlyVisible, content) as (Any?, Any?) -> Any?)
