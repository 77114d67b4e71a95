// Maps androidx.compose.ui.graphics.ImageBitmap under an invented name.
package graphics

typealias FileCategory = androidx.compose.ui.graphics.ImageBitmap
