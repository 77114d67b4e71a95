// A resource an effect releases when it leaves the composition. Written from its callers.
package app.lifecycle

interface ManagedResource {
    fun release()
}
