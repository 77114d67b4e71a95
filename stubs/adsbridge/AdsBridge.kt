// Stand-in for Google Mobile Ads' internal bridge types, under the names the app uses: a target that
// is switched on or off, and the provider of an ad's click signals. No ad is served here, so nothing
// hands either in.
package adsbridge

interface ToggleTarget {
    fun setState(enabled: Boolean, notify: Boolean)
}

interface ClickSignalsProvider {
    fun getClickSignals(requestId: String): Any?
}
