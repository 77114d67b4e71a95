// Stand-in for Google Mobile Ads' internal classes under the R8 names the app's copied SDK code uses:
// x7_2 a config flag with its default, C7_2 the flag table, A5_2/Yj an ad view's holder, zj a native
// ad's click recorder, xb a switchable ad component, ur/SD/VD a player's state with its event
// sender Bk and event pz, bo a marker. No ad is served here, so none of them is created by the app.
package com.google.android.gms.internal.ads

import android.view.View
import android.widget.ImageView

class x7_2(@JvmField val defaultValue: Any?)

object C7_2 {
    @JvmField
    val M0 = x7_2(false)
}

interface A5_2

open class Yj(private val view: View?) : A5_2 {
    fun b(): View? = view

    fun n(): Map<String, View> = emptyMap()

    fun o(): Map<String, View> = emptyMap()
}

class zj {
    @JvmField
    var u: A5_2? = null

    @JvmField
    val l = ClickRecorder()

    fun j(): ImageView.ScaleType? = null

    class ClickRecorder {
        fun m(
            event: Any?,
            view: View?,
            views: Map<*, *>?,
            otherViews: Map<*, *>?,
            custom: Boolean,
            scaleType: ImageView.ScaleType?,
            source: Int,
        ) {
        }
    }
}

open class xb {
    open fun A(enabled: Boolean) {}
}

object bo {
    @JvmField
    val a = 0
}

class pz(@JvmField val code: Int)

class Bk {
    fun c(event: Int, payload: Any?) {}

    fun b() {}
}

class VD {
    @JvmField
    var h0 = false

    @JvmField
    val H = Bk()
}

class SD {
    @JvmField
    val w = VD()
}

class ur {
    @JvmField
    var y: Any? = SD()
}
