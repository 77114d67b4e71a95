// Maps coil.compose.AsyncImagePainter.State.Loading under an invented name.
package images

typealias LoadingState = coil.compose.AsyncImagePainter.State.Loading
