@file:JvmName("s_2Kt")
// Maps androidx.compose.ui.graphics.Canvas.
package h0

import androidx.compose.ui.graphics.Canvas

typealias s_2 = Canvas
