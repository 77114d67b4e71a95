package flags

/** interstitialPending is true while an interstitial is being loaded or shown. */
object AdFlags {
    @JvmField
    var interstitialPending: Boolean = false
}
