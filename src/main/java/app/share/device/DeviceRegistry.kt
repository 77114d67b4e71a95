package app.share.device

import android.content.Context

/** This phone's registry for the share service, created once per process (ServiceSingletonProvider). */
class DeviceRegistry(val context: Context) {
    companion object {
        val lock = Any()

        @Volatile
        var instance: DeviceRegistry? = null
    }
}
