// An R8 lambda group of composable lambdas (R8 name D.p0_2), told apart by kind; kind 7 is the content
// androidx.compose.animation's AnimatedContent hands AnimatedEnterExitImpl for one state
// (AnimatedContentAccess.visibilityContent).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package D

import androidx.compose.animation.AnimatedContentAccess
import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.runtime.snapshots.SnapshotStateList

fun p0_2(
    currentlyVisible: SnapshotStateList<*>,
    stateForContent: Any?,
    rootScope: AnimatedContentTransitionScopeImpl<*>,
    content: Function4<*, *, *, *, *>,
    kind: Int,
): Function3<*, *, *, *> =
    when (kind) {
        7 -> AnimatedContentAccess.visibilityContent(currentlyVisible, stateForContent, rootScope, content)
        else -> throw UnsupportedOperationException("D.p0_2 kind $kind is not joined")
    }
