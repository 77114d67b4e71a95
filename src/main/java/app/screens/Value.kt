// A holder that a session is released from when its effect leaves the composition. Written from
// its callers.
package app.screens

interface Value {
    fun remove(item: Any?)
}
