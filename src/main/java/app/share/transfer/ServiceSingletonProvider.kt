/*
 * A zero-argument function that returns one shared instance chosen by index: DeviceRegistry for 0,
 * HistoryStore for 1, and SessionStore for any other value. Each instance is created from the
 * service's application context on first use and stored for later calls.
 */
package app.share.transfer

import app.share.device.DeviceRegistry
import app.transfer.SessionStore
import app.share.store.HistoryStore
import com.example.mobile_share.service.MobileShareTransferService
import kotlin.jvm.internal.Lambda

class ServiceSingletonProvider(
    val service: MobileShareTransferService,
    val index: Int,
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any =
        when (index) {
            0 -> {
                val lock = DeviceRegistry.lock
                val context = service.applicationContext
                // Double-checked: the second null check inside the lock stops a thread that waited
                // on the lock from building a second registry.
                DeviceRegistry.instance ?: synchronized(lock) {
                    DeviceRegistry.instance ?: DeviceRegistry(context).also { DeviceRegistry.instance = it }
                }
            }
            1 -> {
                val context = service.applicationContext
                // Unlike the other two cases, this check and creation take no lock.
                HistoryStore.instance ?: HistoryStore(context.applicationContext).also { HistoryStore.instance = it }
            }
            else -> {
                val lock = SessionStore.lock
                val context = service.applicationContext
                SessionStore.instance ?: synchronized(lock) {
                    SessionStore.instance ?: SessionStore(context).also { SessionStore.instance = it }
                }
            }
        }
}
