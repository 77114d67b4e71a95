// androidx.compose.ui.text.TextInclusionStrategy under its R8 name. R8 merged the library's strategy
// lambdas into one class told apart by its field w; 8 is AnyOverlap, the others test the centre.
package D2

import androidx.compose.ui.text.TextInclusionStrategy

typealias G_2 = TextInclusionStrategy

val TextInclusionStrategy.w: Int get() = if (this === TextInclusionStrategy.AnyOverlap) 8 else 0
