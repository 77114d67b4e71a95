// Stand-in for Google Mobile Ads' internal helpers, under the names the app uses: its debug log
// (RemoteSource.log) and the process-wide holder of its controls (ControlsListener.cameraController).
// No ad is served here, so the holder stays empty.
package adsutil

import android.util.Log

object RemoteSource {
    @JvmStatic
    fun log(message: String) {
        Log.d("Ads", message)
    }
}

class CameraController

object ControlsListener {
    @JvmField
    var cameraController: CameraController? = null
}
