package remote

/** How a found TV can be controlled from the phone (DlnaRemoteHelper.describeRemoteSupport). */
enum class RemoteSupportMode {
    /** A Vyora TV: the app's own controller. */
    APP_REMOTE_ONLY,

    /** Any other TV: its system remote is not offered. */
    SYSTEM_REMOTE_NOT_SUPPORTED,
}
