// Stand-in for Google Mobile Ads' native ad loading, under the names the app uses:
// LoaderBuilder = AdLoader.Builder, AdEventListener = AdListener (its onAdLoaded is told of a
// failed load, onAdRequested of a request), LoadError = LoadAdError. No ad is served: every load
// fails at once with "no fill" (code 3).
package adkit

import android.content.Context
import android.os.Handler
import android.os.Looper
import nativeads.NativeLoadedListener

typealias LoadError = D3.k_2

abstract class AdEventListener {
    open fun onAdLoaded(error: LoadError) {
    }

    open fun onAdRequested() {
    }
}

class LoaderBuilder(private val context: Context, private val adUnitId: String) {
    /** The loader's options are set through this; the stand-in keeps none. */
    @JvmField
    val delegate = Options()

    private var listener: AdEventListener? = null

    fun withNativeListener(listener: NativeLoadedListener): LoaderBuilder = this

    fun withEventListener(listener: AdEventListener): LoaderBuilder {
        this.listener = listener
        return this
    }

    fun build(): Loader = Loader(listener)

    class Options {
        @Throws(android.os.RemoteException::class)
        fun applyOptions(options: Any?) {
        }
    }

    class Loader(private val listener: AdEventListener?) {
        fun load(request: LoadRequest) {
            val l = listener ?: return
            Handler(Looper.getMainLooper()).post { l.onAdLoaded(D3.k_2(3, "No ad to show.")) }
        }
    }
}
