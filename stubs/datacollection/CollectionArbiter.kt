// Stand-in for Firebase Crashlytics' data collection arbiter, under the name the app uses: the
// signal set when a send of cached reports is granted.
package datacollection

import tasks.CompletionSignal

class CollectionArbiter {
    @JvmField
    val tokenSignal = CompletionSignal()
}
