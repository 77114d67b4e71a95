/*
 * Binds an ActivityResultLauncher to an action code as a no-argument function that launches it
 * with an input chosen by that code.
 */
package app.transfer

import androidx.activity.result.ActivityResultLauncher

// 0: camera permission, 1 and 2: media picker, anything else: audio picker
class PermissionLauncherAction(launcher: ActivityResultLauncher<Any>, action: Int) : () -> Unit {
    private val action: Int
    private val launcher: ActivityResultLauncher<Any>


    init {
        this.action = action
        this.launcher = launcher
    }

    override fun invoke() {
        when (this.action) {
            0 -> this.launcher.launch("android.permission.CAMERA")
            // The launcher is typed Any, so the compiler does not check that its contract accepts
            // an Array<String> here and a String elsewhere.
            1, 2 -> this.launcher.launch(arrayOf("video/*", "audio/*", "image/*"))
            else -> this.launcher.launch("audio/*")
        }
    }
}
