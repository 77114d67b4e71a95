// A holder whose node an effect clears when it leaves the composition. Written from its callers.
package app.layout

interface NodeHolder {
    var node: Any?
}
