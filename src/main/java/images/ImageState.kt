// Maps coil.compose.AsyncImagePainter.State under an invented name. R8 inlined the painter's state
// getter, so the code reads the value of its state holder: value is the state itself.
package images

import coil.compose.AsyncImagePainter

typealias ImageState = AsyncImagePainter.State

val AsyncImagePainter.State.value: AsyncImagePainter.State get() = this
