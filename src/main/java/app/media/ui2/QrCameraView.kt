/*
 * A black FrameLayout that fills itself with a TextureView for a camera preview and sets up a
 * QR-only ZXing reader plus a dedicated background thread with its handler. The texture listener
 * receives this view. The camera device, capture session and image reader start as null.
 * releaseCamera closes and clears them, and detaching from the window releases the camera and
 * stops the thread.
 */
package app.media.ui2

import android.content.Context
import android.graphics.Color
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.media.ImageReader
import android.os.Handler
import android.os.HandlerThread
import android.view.TextureView
import android.widget.FrameLayout
import java.util.EnumMap
import com.google.zxing.BarcodeFormat
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader

class QrCameraView(
    context: Context,
    var onQrScanned: (String) -> Unit,
) : FrameLayout(context) {
    val textureView: TextureView = TextureView(context)
    val cameraManager: CameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    val qrReader: MultiFormatReader = MultiFormatReader()
    val backgroundThread: HandlerThread = HandlerThread("AppQrCamera")
    val backgroundHandler: Handler

    var cameraDevice: CameraDevice? = null
    var captureSession: CameraCaptureSession? = null
    var imageReader: ImageReader? = null
    @Volatile
    var isCameraOpen = false
    @Volatile
    var isScanning = false

    init {
        val hints = EnumMap<DecodeHintType, Any>(DecodeHintType::class.java).apply {
            put(DecodeHintType.POSSIBLE_FORMATS, listOf(BarcodeFormat.QR_CODE))
            put(DecodeHintType.TRY_HARDER, true)
        }
        qrReader.setHints(hints)
        // The thread must be started before its looper is read for the handler.
        backgroundThread.start()
        backgroundHandler = Handler(backgroundThread.looper)
        setBackgroundColor(Color.BLACK)
        addView(textureView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        textureView.surfaceTextureListener = CameraTextureListener(this)
    }

    /**
     * Each close has its own try, so one failure does not stop the others, and the fields are
     * cleared even if a close throws.
     */
    fun releaseCamera() {
        try { captureSession?.close() } catch (_: Exception) {}
        try { cameraDevice?.close() } catch (_: Exception) {}
        try { imageReader?.close() } catch (_: Exception) {}
        captureSession = null
        cameraDevice = null
        imageReader = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        releaseCamera()
        backgroundThread.quitSafely()
    }
}
