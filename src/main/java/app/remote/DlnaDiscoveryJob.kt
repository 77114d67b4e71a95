/*
 * Runs one DLNA discovery, setting isDlnaScanning while it runs and replacing dlnaDevices with the
 * result.
 */
package app.remote

import android.util.Log

suspend fun MediaViewModel.discoverDlnaDevices() {
    isDlnaScanning.value = true
    try {
        val devices = dlnaDiscovery.discover()
        dlnaDevices.value = toDlnaDevices(devices)
    } catch (e: Exception) {
        Log.e(logTag, "DLNA discovery failed", e)
        // A failure clears the device list.
        dlnaDevices.value = emptyList()
    } finally {
        isDlnaScanning.value = false
    }
}
