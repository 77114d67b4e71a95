// androidx.compose.animation.SizeTransformImpl (internal to compose-animation): its size
// animation spec. Written from its callers.
package app.animation

interface SizeTransform {
    val sizeAnimationSpec: (Any?, Any?) -> Any?
}
