/*
 * Holds the on/off state of each entertainment mode plus the ambient style as an immutable value,
 * whose default has every mode off and the style "aurora".
 */
package app.remote

data class EntertainmentModes(
    val movieNight: Boolean = false,
    val family: Boolean = false,
    val kids: Boolean = false,
    val ambient: Boolean = false,
    val ambientStyle: String = "aurora",
    val musicOnly: Boolean = false,
    val photosOnly: Boolean = false
) {
    // The names the home list reads them by.
    val movieNightMode: Boolean get() = movieNight
    val familyMode: Boolean get() = family
    val kidsMode: Boolean get() = kids
    val musicOnlyMode: Boolean get() = musicOnly
    val photosOnlyMode: Boolean get() = photosOnly
    val ambientModeEnabled: Boolean get() = ambient
    /**
     * Both ambient names read the same flag, so they can never disagree.
     */
    val ambientMode: Boolean get() = ambient
    /**
     * photoGallery and photoGalleryMode mirror photosOnly in the same way.
     */
    val photoGallery: Boolean get() = photosOnly
    // ... and the settings' mode toggles (ContentLambda kind 7).
    val kidsProtectionMode: Boolean get() = kids
    val photoGalleryMode: Boolean get() = photosOnly
}
