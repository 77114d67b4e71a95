/*
 * Decodes QR codes from camera frames delivered by an ImageReader. Each frame's luminance plane is
 * copied, stripped of row padding, binarized and decoded by the preview's QR reader. isScanning
 * marks a decode in progress. Once a decode succeeds, isCameraOpen is set, which stops all later
 * decoding, so the result is posted to the UI thread only once. A failed decode resets the reader,
 * and the next frame is tried.
 */
package app.media.ui2

import android.media.ImageReader
import com.google.zxing.BinaryBitmap
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer

class PreviewFrameListener(val preview: QrCameraView) : ImageReader.OnImageAvailableListener {

    override fun onImageAvailable(reader: ImageReader) {
        if (preview.isCameraOpen || preview.isScanning) {
            // Drop frames while one is being decoded or after a result was posted.
            reader.acquireLatestImage()?.close()
            return
        }
        val frame = reader.acquireLatestImage() ?: return
        preview.isScanning = true

        try {
            val w = frame.width
            val h = frame.height
            val plane = frame.planes[0]
            val buf = plane.buffer
            val rowStride = plane.rowStride
            val raw = ByteArray(buf.remaining())
            buf.get(raw)

            // Unpad rows when the sensor backs the buffer with alignment slack.
            val luma = if (rowStride == w) {
                raw
            } else {
                val packed = ByteArray(w * h)
                for (y in 0 until h) {
                    // Copies the first w bytes of each padded row. For example, w=640 and
                    // rowStride=704 drop 64 trailing bytes per row.
                    System.arraycopy(raw, y * rowStride, packed, y * w, w)
                }
                packed
            }

            val source = PlanarYUVLuminanceSource(luma, w, h, 0, 0, w, h, false)
            val bitmap = BinaryBitmap(HybridBinarizer(source))

            val result = preview.qrReader.decodeWithState(bitmap)
            if (!preview.isCameraOpen) {
                preview.isCameraOpen = true
                preview.post { preview.onQrScanned(result.text) }
            }
        } catch (e: Exception) {
            // Decoding failed for this frame; reset the reader.
            preview.qrReader.reset()
        } finally {
            frame.close()
            preview.isScanning = false
        }
    }
}
