@file:JvmName("h_2Kt")
// Maps androidx.compose.ui.graphics.ImageBitmap: a = the platform Bitmap (AndroidImageBitmap's bitmap,
// read through asAndroidBitmap).
package h0

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap

typealias h_2 = ImageBitmap

val ImageBitmap.a: Bitmap get() = asAndroidBitmap()
