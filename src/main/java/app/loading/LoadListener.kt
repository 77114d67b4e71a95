// Coil's image state listener (onState: (AsyncImagePainter.State) -> Unit) under an invented name.
package app.loading

typealias LoadListener = (coil.compose.AsyncImagePainter.State) -> Unit
