package app.dlna

/** This device's media server as the TV's browse screen shows it: running, and the address it listens on. */
data class DlnaStatus(val running: Boolean = false, val address: String = "")
