package app.dlna

import com.example.domain.model.DlnaMediaServer
import kotlinx.coroutines.Dispatchers

/** One probe of the subnet sweep: [DeviceConnectSuspend] (host:9020/device) run on IO. */
internal suspend fun DlnaDiscoveryService.deviceConnectSuspend(host: String, expectedIsTv: Boolean?): DlnaMediaServer? =
    N7.A(Dispatchers.IO, DeviceConnectSuspend(this, host, expectedIsTv, null)) as DlnaMediaServer?
