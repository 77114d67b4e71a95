// androidx.activity.compose.ActivityResultLauncherHolder (internal to activity-compose), registration =
// its launcher.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
package app.results.launcher

import androidx.activity.compose.ActivityResultLauncherHolder
import androidx.activity.result.ActivityResultLauncher

/**
 * Fixes the holder's type argument to Any?, so it keeps launchers untyped.
 */
typealias ActivityLauncherRef = ActivityResultLauncherHolder<Any?>

/**
 * Reads and writes the holder's own launcher field directly. Setting null clears it.
 */
var ActivityResultLauncherHolder<Any?>.registration: ActivityResultLauncher<Any?>?
    get() = launcher
    set(value) {
        launcher = value
    }
