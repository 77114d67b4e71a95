// Maps coil.compose.SubcomposeAsyncImageScope under an invented name.
package images

typealias AsyncImageScope = coil.compose.SubcomposeAsyncImageScope
