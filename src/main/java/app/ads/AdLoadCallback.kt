/*
 * Records the outcome of an ad load in shared state: b clears composeFontLoader, d stores the ad
 * there, and both reset iconsLoaded.
 */
package app.ads

import P3.a_2
import P3.b_2
import app.pdfkit.ui.composeFontLoader
import app.pdfkit.ui.iconsLoaded

class AdLoadCallback : b_2() {
    override fun b(error: D3.k_2) {
        iconsLoaded = false
        composeFontLoader = null
    }

    override fun d(ad: Any) {
        composeFontLoader = ad as a_2
        iconsLoaded = false
    }
}
