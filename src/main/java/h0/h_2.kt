@file:JvmName("h_2Kt")
// Maps androidx.compose.ui.graphics.ImageBitmap.
package h0

import androidx.compose.ui.graphics.ImageBitmap

typealias h_2 = ImageBitmap
