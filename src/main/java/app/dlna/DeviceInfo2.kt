package app.dlna

import org.json.JSONObject

/**
 * A device as it describes itself: its answer to /device (DeviceInfoFetcher). The snapshot client
 * (RemoteIndexClient.fetchSnapshot) reads the same device from its own route, by other field
 * names (deviceName, ipAddress, buildVersion): fromJson and the second constructor. One class
 * for both; DeviceInfo2 is its other name.
 *
 * toString prints the /device fields only.
 */
data class DeviceInfo(
    val name: String,
    val isTv: Boolean,
    val port: Int,
    val remoteAccessEnabled: Boolean,
    val ipAddress: String = "",
    val buildVersion: String = "Unknown",
) {
    constructor(deviceName: String, ipAddress: String, port: Int, buildVersion: String) :
        this(deviceName, false, port, false, ipAddress, buildVersion)

    val deviceName: String get() = name

    override fun toString(): String =
        "DeviceInfo(name=$name, isTv=$isTv, port=$port, remoteAccessEnabled=$remoteAccessEnabled)"

    companion object {
        fun fromJson(json: JSONObject): DeviceInfo = DeviceInfo(
            deviceName = json.getString("deviceName"),
            ipAddress = json.getString("ipAddress"),
            port = json.optInt("port", 9020),
            buildVersion = json.optString("buildVersion", "Unknown")
        )
    }
}

typealias DeviceInfo2 = DeviceInfo
