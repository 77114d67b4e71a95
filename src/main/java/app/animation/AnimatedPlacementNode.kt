// An animated z-index placement node (compose-animation, internal). Written from its callers.
package app.animation

interface AnimatedPlacementNode {
    val animation: Animation

    interface Animation {
        fun currentValue(): Float
    }
}
