// Maps androidx.compose.ui.graphics.AndroidPaint_androidKt.Paint() under an invented name (an
// AndroidPaint on Android).
package graphics

import androidx.compose.ui.graphics.AndroidPaint

fun newPaint(): AndroidPaint = AndroidPaint()
