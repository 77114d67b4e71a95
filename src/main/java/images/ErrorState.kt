// Maps coil.compose.AsyncImagePainter.State.Error under an invented name.
package images

typealias ErrorState = coil.compose.AsyncImagePainter.State.Error
