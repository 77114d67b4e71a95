package app.player

/**
 * How the video fills the player view. Stored by its constant name (AspectRatioWriter), so a
 * renamed constant no longer matches a saved value; [label] is the text the player shows.
 */
enum class AspectRatio(val label: String) {
    FIT("Fit"),
    CROP("Crop"),
    FILL("Fill"),
    STRETCH("Stretch"),
    SIXTEEN_NINE("16:9"),
    FOUR_THREE("4:3"),
    ORIGINAL("Original"),
}

/** The player screen's name for [AspectRatio]. */
typealias AdvancedPlayerAspectRatio = AspectRatio
