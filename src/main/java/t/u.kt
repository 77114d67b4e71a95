// androidx.compose.foundation.gestures.TransformableState (DefaultTransformableState) under its R8 name;
// the decompiled constructor call u(onTransformation) is TransformableState(onTransformation).
package t

import androidx.compose.foundation.gestures.TransformableState
import androidx.compose.ui.geometry.Offset
import w.uncheckedCast

typealias u = TransformableState

fun u(onTransformation: Function3<*, *, *, *>): TransformableState {
    val block: (Float, Offset, Float) -> Unit = onTransformation.uncheckedCast()
    return TransformableState(block)
}
