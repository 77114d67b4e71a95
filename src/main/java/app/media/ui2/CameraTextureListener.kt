/*
 * Starts the camera once the texture view's surface exists. It picks a camera id and creates a
 * 1280x720 YUV reader of at most two images, whose frames go to PreviewFrameListener. It then
 * opens the camera with CameraStateCallback, and all callbacks run on the controller's background
 * handler. Destroying the surface releases the camera.
 */
package app.media.ui2

import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.media.ImageReader
import android.view.TextureView

class CameraTextureListener(
    private val controller: CameraController
) : TextureView.SurfaceTextureListener {
    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        val manager = controller.cameraManager
        // Prefer the back camera, otherwise fall back to the first one listed
        val cameraId = manager.cameraIdList.firstOrNull { id ->
            val maybe = manager.getCameraCharacteristics(id)
            maybe[CameraCharacteristics.LENS_FACING]?.toInt() ==
                CameraCharacteristics.LENS_FACING_BACK
        } ?: manager.cameraIdList.firstOrNull() ?: return

        // This must be set before openCamera, because CameraStateCallback.onOpened returns early
        // when imageReader is null.
        controller.imageReader = ImageReader.newInstance(
            1280,
            720,
            ImageFormat.YUV_420_888,
            2
        ).also { reader ->
            reader.setOnImageAvailableListener(PreviewFrameListener(controller), controller.backgroundHandler)
        }

        manager.openCamera(
            cameraId,
            CameraStateCallback(controller),
            controller.backgroundHandler
        )
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) = Unit
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        controller.releaseCamera()
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true
    }
    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit
}
