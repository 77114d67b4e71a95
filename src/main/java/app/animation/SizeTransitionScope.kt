// androidx.compose.animation.AnimatedContentTransitionScopeImpl (compose-animation): its target
// size map. Written from its callers.
package app.animation

interface SizeTransitionScope {
    val targetSizeMap: Map<Any?, Any?>
}
