// The holder of AnimatedContent's size transform (compose-animation, internal). Written from its callers.
package app.animation

import androidx.compose.runtime.State

interface SizeTransformHolder {
    val sizeTransform: State<*>
}
