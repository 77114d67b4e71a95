// androidx.compose.foundation.gestures.TransformableState (DefaultTransformableState) under its R8 name;
// the decompiled constructor call u(onTransformation) is TransformableState(onTransformation).
package t

import androidx.compose.foundation.gestures.TransformableState
import androidx.compose.ui.geometry.Offset

typealias u = TransformableState

fun u(onTransformation: Function3<*, *, *, *>): TransformableState {
    @Suppress("UNCHECKED_CAST")
    val block = onTransformation as (Float, Offset, Float) -> Unit
    return TransformableState(block)
}
