/*
 * For kind 0, wraps a handle image and a tint filter into a kind 0 ProgressLambda and returns it
 * through cacheScope.a. Any other kind records an H.K_2 entry for Handle.Cursor with the same tint
 * in the semantics.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.compose

import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import g0.*
import e0.*
import G0.*
import androidx.compose.foundation.text.Handle

/**
 * Kind 0 builds a tinted handle drawing with a filter chosen by platform version;
 * otherwise it sets the cursor handle semantics.
 */
class TintDrawLambda(@JvmField val tint: Long, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val cacheScope = input as e0.c_2
                val radius = g0.f_2.e(cacheScope.w.d()) / 2.0f
                val handleImage = H.d0_2.q(cacheScope, radius)
                val sdk = Build.VERSION.SDK_INT

                val filter: ColorFilter
                // API level 29 and up take the h0.o_2 path; older levels build a
                // PorterDuffColorFilter directly, and both use mode code 5.
                if (sdk >= 29) {
                    filter = h0.o_2.a.a(tint, 5)
                } else {
                    val argb = h0.P_2.A(tint)
                    val mode: PorterDuff.Mode = h0.P_2.D(5)
                    filter = PorterDuffColorFilter(argb, mode)
                }

                val colorFilter = h0.m_2(tint, 5, filter)
                // radius becomes that lambda's value, which is the offset its kind 0 body uses.
                return cacheScope.a(ProgressLambda(radius, handleImage, colorFilter, 0))
            }
            else -> {
                val semantics = input as G0.i_2
                val key = H.L_2.c
                val handle = Handle.Cursor
                semantics.n(key, H.K_2(handle, tint, 2, true))
                return Unit
            }
        }
    }
}
