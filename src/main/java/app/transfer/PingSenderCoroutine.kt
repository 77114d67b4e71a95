package app.transfer

import app.braromex.model.BraroMexLocalSession as LocalSession
import app.share.transfer.HostPingCheck
import kotlinx.coroutines.coroutineScope

/** Whether the other phone's receiver answers a ping (HostPingCheck). */
suspend fun PingSenderCoroutine(session: LocalSession): Boolean = coroutineScope { HostPingCheck(session)(this) }
