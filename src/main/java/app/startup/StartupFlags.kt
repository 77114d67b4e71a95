package app.startup

import flags.AdFlags

/**
 * TaskRunner kind 4's name for flags.AdFlags.interstitialPending: an interstitial load's timeout
 * clears it, once per load.
 */
object StartupFlags {
    @JvmStatic
    var active: Boolean
        get() = AdFlags.interstitialPending
        set(value) {
            AdFlags.interstitialPending = value
        }
}
