// What a files screen's effect releases when it leaves the composition. Written from its callers.
package app.files.ui

interface SelectionHandler {
    fun release()
}
