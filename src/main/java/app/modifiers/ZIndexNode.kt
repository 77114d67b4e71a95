// androidx.compose.ui.ZIndexNode (internal to compose-ui): its z-index. Written from its callers.
package app.modifiers

interface ZIndexNode {
    val zIndex: Float
}
