// androidx.activity.Cancellable (internal to activity): a handle that removes a back callback from
// its dispatcher. Written from its callers.
package app.events

interface CancelHandle {
    fun cancel()
}
