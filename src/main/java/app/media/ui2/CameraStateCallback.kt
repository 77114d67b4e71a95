/*
 * Stores the opened device on the shared controller and starts a capture session that feeds both
 * the texture view and the controller's image reader. The preview request, with continuous-picture
 * autofocus, goes to CameraSessionCallback on the controller's background handler. Disconnect and
 * error both release the camera through the controller.
 */
package app.media.ui2

import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.view.Surface

class CameraStateCallback(
    private val controller: CameraController
) : CameraDevice.StateCallback() {
    override fun onOpened(camera: CameraDevice) {
        controller.cameraDevice = camera
        // If the texture or the image reader is missing it returns here, and the device stays
        // stored on the controller with no session started.
        val surfaceTexture = controller.textureView.surfaceTexture ?: return
        surfaceTexture.setDefaultBufferSize(1280, 720)
        val previewSurface = Surface(surfaceTexture)
        val imageSurface = controller.imageReader?.surface ?: return
        val request = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply {
            addTarget(previewSurface)
            addTarget(imageSurface)
            set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
        }
        camera.createCaptureSession(
            listOf(previewSurface, imageSurface),
            CameraSessionCallback(controller, request),
            controller.backgroundHandler
        )
    }

    override fun onDisconnected(camera: CameraDevice) = controller.releaseCamera()
    override fun onError(camera: CameraDevice, error: Int) = controller.releaseCamera()
}
