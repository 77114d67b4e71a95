package app.ads

/**
 * The platform a placement runs on. It picks the "mobile_" or "tv_" prefix of the config keys.
 */
enum class DeviceType {
    MOBILE,
    TV,
}
