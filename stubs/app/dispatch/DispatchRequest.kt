// Stand-in for Google Mobile Ads' native-ad load task (an R8 lambda group; kind 6 is the one
// app.core.base.StateHolderBase hands to the SDK's executor). No ad is served here: it loads none.
package app.dispatch

import java.util.concurrent.Callable

class DispatchRequest(@JvmField val owner: Any?, @JvmField val kind: Int) : Callable<Any?> {
    override fun call(): Any? = null
}
