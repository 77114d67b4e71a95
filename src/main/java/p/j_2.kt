// androidx.compose.animation.AnimatedContentTransitionScope (AnimatedContentTransitionScopeImpl) under its R8 name.
package p

import androidx.compose.animation.AnimatedContentTransitionScope

typealias j_2 = AnimatedContentTransitionScope<Any?>
