/*
 * Handles the camera permission tap: if CAMERA is already granted it sets cameraPermissionState to
 * true, otherwise it asks permissionLauncher to request CAMERA and leaves the state untouched.
 * launch() and invoke() run the same path.
 */
package app.media.ui2

import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.runtime.MutableState
import app.dispatch.PermissionLauncher
import app.ui.shape.KeyMapper
import app.media.ui.setBooleanState

class CameraPermissionRequest(
    private val context: Context,
    private val permissionLauncher: PermissionLauncher,
    private val cameraPermissionState: MutableState<Boolean>,
    private val kind: Int
) : () -> Unit {
    /** The connect card's "Scan TV QR" calls it so. */
    fun launch() = invoke()

    override fun invoke() {
        // kind only changes how the granted flag is written: 0 assigns value directly, and any
        // other kind goes through setBooleanState.
        when (kind) {
            0 -> if (KeyMapper.checkSelfPermission(context, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                cameraPermissionState.value = true
            } else {
                permissionLauncher.launch("android.permission.CAMERA")
            }
            else -> if (KeyMapper.checkSelfPermission(context, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                setBooleanState(cameraPermissionState, true)
            } else {
                permissionLauncher.launch("android.permission.CAMERA")
            }
        }
    }
}
