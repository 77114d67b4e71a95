/*
 * Hooks a camera capture session up to the controller so that frames flow once configuration
 * succeeds.
 */
package app.media.ui2

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest

internal class CameraSessionCallback(
    private val controller: QrCameraView,
    private val requestBuilder: CaptureRequest.Builder,
) : CameraCaptureSession.StateCallback() {
    override fun onConfigured(session: CameraCaptureSession) {
        val controller = controller
        // The session is stored on the controller before the repeating request starts, and the
        // request's callbacks run on the controller's background handler.
        controller.captureSession = session
        session.setRepeatingRequest(requestBuilder.build(), null, controller.backgroundHandler)
    }

    override fun onConfigureFailed(session: CameraCaptureSession) = Unit
}
