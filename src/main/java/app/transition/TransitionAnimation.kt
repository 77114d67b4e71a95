// androidx.compose.animation.core.Transition's animation list (internal). Written from its callers.
package app.transition

interface TransitionAnimation {
    val animations: MutableList<Any?>

    /** Ends the animation's run and drops what it no longer needs. */
    suspend fun cleanUp()
}
