package app.pdfkit.ui

import P3.a_2

/**
 * State of the one interstitial that TV start-up may load. iconsLoaded is true while a load is
 * running; composeFontLoader holds the loaded ad until it is shown.
 */
@JvmField
var iconsLoaded: Boolean = false

@JvmField
var composeFontLoader: a_2? = null
