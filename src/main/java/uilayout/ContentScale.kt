// androidx.compose.ui.layout.ContentScale under its own simple name in another package.
package uilayout

typealias ContentScale = androidx.compose.ui.layout.ContentScale
