// A holder whose current value an effect clears when it leaves the composition. Written from its
// callers.
package app.layout

interface AttachedState {
    var current: Any?
}
