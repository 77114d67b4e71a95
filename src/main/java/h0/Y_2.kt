// Maps androidx.compose.ui.graphics.TransformOrigin (a value class; Y_2(packed) boxes it).
package h0

import androidx.compose.ui.graphics.TransformOrigin

typealias Y_2 = TransformOrigin
