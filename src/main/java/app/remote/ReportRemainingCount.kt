/*
 * Reports queueIndex and the episodes left from it: index 2 of 5 gives (2, 3).
 */
package app.remote

internal fun reportRemainingCount(onComplete: (Int, Int) -> Unit, queueIndex: Int, episodes: List<Episode>) {
    onComplete(queueIndex, episodes.size - queueIndex)
}
