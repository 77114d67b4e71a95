@file:JvmName("s_2Kt")
// Maps androidx.compose.ui.graphics.Canvas.
package h0

import androidx.compose.ui.graphics.Canvas

typealias s_2 = Canvas

/** save() */
fun Canvas.f() = save()

/** restore() */
fun Canvas.o() = restore()

/** translate(dx, dy) */
fun Canvas.m(dx: Float, dy: Float) = translate(dx, dy)

/** rotate(45f): R8's form for the cursor handle's turn, which always rotates by 45 degrees. */
fun Canvas.n() = rotate(45f)
