package app.ads

/**
 * The ad formats a placement can ask for. parseAdKind turns the config strings into these, and
 * anything it does not know becomes NONE.
 */
enum class AdKind {
    BANNER,
    NATIVE,
    INTERSTITIAL,
    REWARDED,
    APP_OPEN,
    NONE,
}
