/*
 * Draw callback with two behaviours chosen by mode, both reading the four float states afresh on
 * every call. Mode 0 casts the receiver to h0.S_2 and calls five of its methods with values
 * derived from the states. Any other mode casts it to j0.d_2, turns the states into box edges with
 * J.a_2.d for left and right and J.a_2.u for top and bottom, darkens four bands around the box,
 * draws two vertical and two horizontal guides at thirds, outlines the box and puts a dot on each
 * corner.
 */
package app.media.ui2

import O.*
import g0.*
import h0.*
import j0.*

class GridOverlayLambda(
    private val leftState: O.d0_2,
    private val topState: O.d0_2,
    private val rightState: O.d0_2,
    private val bottomState: O.d0_2,
    private val mode: Int,
) : (Any) -> Unit {
    override fun invoke(receiver: Any) {
        when (mode) {
            0 -> {
                val layerScope = receiver as h0.S_2
                layerScope.g(leftState.g())
                layerScope.h(leftState.g())
                // Left feeds both g and h unchanged, while top and right are recentred on 0.5 and
                // scaled by 420: 0.5 gives 0, 0.25 gives (0.5 − 0.25) × 420 = 105 and 0.75 gives
                // −105.
                layerScope.p((0.5f - topState.g()) * 420.0f)
                layerScope.s((0.5f - rightState.g()) * 420.0f)
                layerScope.f(bottomState.g())
            }
            else -> {
                val drawScope = receiver as j0.d_2
                val left = J.a_2.d(drawScope, leftState.g())
                val top = J.a_2.u(drawScope, topState.g())
                val right = J.a_2.d(drawScope, rightState.g())
                val bottom = J.a_2.u(drawScope, bottomState.g())
                val frameColor = h0.v_2.f
                val gridColor = h0.v_2.c(frameColor, 0.62f)
                // Dim the masked-out regions so the user sees what stays.
                val dim = h0.v_2.c(h0.v_2.b, 0.62f)
                // This band runs from y 0 to top and the bottom band starts at bottom, while the
                // two side bands span only top to bottom, so no two bands overlap and the dim
                // colour is never applied twice.
                j0.d_2.w0(
                    drawScope,
                    dim,
                    0L,
                    U0.l_2.n(g0.f_2.e(drawScope.d()), top),
                    0.0f,
                    null,
                    120
                )
                j0.d_2.w0(
                    drawScope,
                    dim,
                    U0.d_2.b(0f, bottom),
                    U0.l_2.n(g0.f_2.e(drawScope.d()), g0.f_2.b(drawScope.d()) - bottom),
                    0.0f,
                    null,
                    120
                )
                // The left band is left wide; the right band starts at right and is f_2.e(d()) −
                // right wide, the same f_2.e(d()) used by the top and bottom bands.
                j0.d_2.w0(drawScope, dim, U0.d_2.b(0f, top), U0.l_2.n(left, bottom - top), 0.0f, null, 120)
                j0.d_2.w0(
                    drawScope,
                    dim,
                    U0.d_2.b(right, top),
                    U0.l_2.n(g0.f_2.e(drawScope.d()) - right, bottom - top),
                    0.0f,
                    null,
                    120
                )
                // Rule-of-thirds guides.
                val width = right - left
                val height = bottom - top
                // Example: left 100, right 400, top 50, bottom 350 gives width and height 300,
                // vertical guides at x 200 and 300 and horizontal guides at y 150 and 250.
                val firstX = width / 3f + left
                j0.d_2.i0(
                    drawScope,
                    gridColor,
                    U0.d_2.b(firstX, top),
                    U0.d_2.b(firstX, bottom),
                    drawScope.X(1f),
                    0,
                    496
                )
                val secondX = width * 2f / 3f + left
                j0.d_2.i0(
                    drawScope,
                    gridColor,
                    U0.d_2.b(secondX, top),
                    U0.d_2.b(secondX, bottom),
                    drawScope.X(1f),
                    0,
                    496
                )
                val firstY = height / 3f + top
                j0.d_2.i0(
                    drawScope,
                    gridColor,
                    U0.d_2.b(left, firstY),
                    U0.d_2.b(right, firstY),
                    drawScope.X(1f),
                    0,
                    496
                )
                val secondY = height * 2f / 3f + top
                j0.d_2.i0(
                    drawScope,
                    gridColor,
                    U0.d_2.b(left, secondY),
                    U0.d_2.b(right, secondY),
                    drawScope.X(1f),
                    0,
                    496
                )
                // Outer frame.
                j0.d_2.w0(
                    drawScope,
                    frameColor,
                    U0.d_2.b(left, top),
                    U0.l_2.n(width, height),
                    0.0f,
                    j0.h_2(0, 0, drawScope.X(1.5f), 0.0f, 30),
                    104
                )
                drawScope.X(22f)
                drawScope.X(4f)
                // Corner handles (filled circles).
                val corners = arrayOf(
                    g0.c_2(U0.d_2.b(left, top)),
                    g0.c_2(U0.d_2.b(right, top)),
                    g0.c_2(U0.d_2.b(left, bottom)),
                    g0.c_2(U0.d_2.b(right, bottom))
                )
                // All four dots use the frame colour h0.v_2.f and radius X(5f), drawn in the order
                // left-top, right-top, left-bottom, right-bottom.
                for (corner in j6.q_2.v0(corners) as List<g0.c_2>) {
                    j0.d_2.G(drawScope, h0.v_2.f, drawScope.X(5f), corner.a, 0.0f, null, 120)
                }
            }
        }
    }
}
