package app.ads

/**
 * The screens that can hold an ad. key is the screen's part of the config keys, as in
 * "mobile_<key>_ad_type". adUnitId and nativeAdUnitId match screens by ordinal (0 home,
 * 1 home library, 3 video, 4 movie, 5 music, 6 photo, 8 download, 11 search, 12 settings,
 * 13 pause, 14 slider), so the order of the entries must stay as it is.
 */
enum class DeviceScreen(val key: String) {
    HOME("home"),
    HOME_LIBRARY("home_library"),
    LIBRARY("library"),
    VIDEO("video"),
    MOVIE("movie"),
    MUSIC("music"),
    PHOTO("photo"),
    FOLDER("folder"),
    DOWNLOAD("download"),
    PLAYLIST("playlist"),
    FAVORITE("favorite"),
    SEARCH("search"),
    SETTINGS("settings"),
    PAUSE("pause"),
    SLIDER("slider"),
    SPLASH("splash"),
    APP_CONTROL("app_control"),
}
