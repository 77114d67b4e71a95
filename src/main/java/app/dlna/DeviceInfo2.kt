package app.dlna

/**
 * toString prints the name "DeviceInfo", without the 2.
 */
data class DeviceInfo2(val name: String, val isTv: Boolean, val port: Int, val remoteAccessEnabled: Boolean) {
    override fun toString(): String =
        "DeviceInfo(name=$name, isTv=$isTv, port=$port, remoteAccessEnabled=$remoteAccessEnabled)"
}
