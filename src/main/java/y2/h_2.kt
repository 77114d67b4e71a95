// coil.request.ImageRequest.Builder under its R8 name, with the fields decompiled callers set directly
// (private in the library): c = data, e = precision, g = transitionFactory, l/m/n = the memory, disk
// and network cache policies, p = sizeResolver, r/s/t = the resolved lifecycle, size resolver and scale
// that setting the size clears; a() = build().
package y2

import android.content.Context
import androidx.lifecycle.Lifecycle
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Precision
import coil.size.Scale
import coil.size.SizeResolver
import coil.transition.Transition

class h_2(private val context: Context) {
    @JvmField var c: Any? = null
    @JvmField var e: Precision? = null
    @JvmField var g_2: Transition.Factory? = null
    @JvmField var l: CachePolicy? = null
    @JvmField var m: CachePolicy? = null
    @JvmField var n: CachePolicy? = null
    @JvmField var p: SizeResolver? = null
    @JvmField var r: Lifecycle? = null
    @JvmField var s: SizeResolver? = null
    @JvmField var t: Scale? = null

    fun a(): ImageRequest {
        val builder = ImageRequest.Builder(context).data(c)
        p?.let { builder.size(it) }
        e?.let { builder.precision(it) }
        g_2?.let { builder.transitionFactory(it) }
        l?.let { builder.memoryCachePolicy(it) }
        m?.let { builder.diskCachePolicy(it) }
        n?.let { builder.networkCachePolicy(it) }
        return builder.build()
    }
}
