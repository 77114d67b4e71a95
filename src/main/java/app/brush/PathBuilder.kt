// Maps androidx.compose.ui.graphics.AndroidPath under an invented name (its platform path is
// graphics.path). Its RectF scratch field (the code's bounds) is private there and is not joined.
package app.brush

typealias PathBuilder = androidx.compose.ui.graphics.AndroidPath
