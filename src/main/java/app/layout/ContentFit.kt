// androidx.compose.ui.layout.ContentScale under an invented name (the image loaders' contentScale).
package app.layout

import androidx.compose.ui.layout.ContentScale

typealias ContentFit = ContentScale
