// Maps coil.compose.AsyncImagePainter.State.Empty under an invented name.
package images

typealias EmptyState = coil.compose.AsyncImagePainter.State.Empty
