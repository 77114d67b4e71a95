// Maps coil.compose.AsyncImagePainter.State.Success under an invented name.
package images

typealias SuccessState = coil.compose.AsyncImagePainter.State.Success
