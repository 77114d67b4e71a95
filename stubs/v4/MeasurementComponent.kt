// Stand-in, with Measurement.kt, for Play services measurement's service hub as the SDK code that
// R8 merged into app.core.base.StateHolderBase reads it: a component's context, ad request, config,
// banner and loading states, dispatcher and data source, and the interface that hands them out. No
// measurement runs here, so nothing builds a hub.
package v4

import android.content.Context
import request.AdRequestSource

class BannerState
class LoadingState
class Config
class DataSource

class Dispatcher {
    fun clearCache() {}
}

class ServiceHub(
    @JvmField val context: Context,
    @JvmField val adRequest: AdRequestSource?,
    @JvmField val config: Config?,
    @JvmField val bannerState: BannerState?,
    @JvmField val loadingState: LoadingState?,
    @JvmField val dispatcher: Dispatcher?,
    @JvmField val dataSource: DataSource?,
) {
    companion object {
        @JvmStatic
        fun requireComponent(component: Any?) {
            if (component == null) throw IllegalStateException("Component not created")
        }

        @JvmStatic
        fun requireInitialized(component: Any?) {
            if (component == null) throw IllegalStateException("Component not initialized")
        }
    }
}

interface ServiceProvider {
    fun getContext(): Context
    fun getAdRequest(): AdRequestSource?
    fun getConfig(): Config?
    fun getDataSource(): DataSource
    fun getDispatcher(): Dispatcher
    fun accept(item: Any?)
    fun flush()
}
