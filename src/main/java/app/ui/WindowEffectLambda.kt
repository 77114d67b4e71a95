/*
 * Runs one of two one-argument actions chosen by the constructor that built it. Branch 0 writes
 * entries into a G0.i_2 receiver through n(). Branch 1 snapshots the activity's window state,
 * makes the status and navigation bars transparent, hides the system bars and returns the snapshot
 * as a WindowSettingsAction.
 */
package app.ui

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Build
import app.media.ui2.WindowSettingsAction
import app.ui.util.UiHelpers
import G0.*

class WindowEffectLambda : (Any?) -> Any? {
    // branch is fixed by the constructor: 1 for the Context constructor and 0 for the state
    // constructor. context holds whichever of the two values was given.
    val branch: Int
    val context: Any?
    val restoreOrientation: Boolean

    constructor(context: Context, restoreOrientation: Boolean) {
        branch = 1
        this.context = context
        this.restoreOrientation = restoreOrientation
    }

    constructor(restoreOrientation: Boolean, state: L.j3_2?) {
        branch = 0
        this.restoreOrientation = restoreOrientation
        this.context = state
    }

    override fun invoke(p1: Any?): Any? {
        when (branch) {
            0 -> {
                val semantics = p1 as G0.i_2
                // The G0.q_2.i entry is written only when restoreOrientation is false. The action
                // entry, which wraps the stored state in L.Z2_2 with 1, is always written.
                if (!restoreOrientation) {
                    semantics.n(G0.q_2.i, Unit)
                }
                val action = L.Z2_2(context as L.j3_2?, 1)
                semantics.n(G0.h_2.g, G0.a_2(null, action))
                return Unit
            }
            else -> {
                val context = this.context as Context
                val activity = UiHelpers.findActivity(context)
                // Previous window state, handed back for restoring on dispose
                val requestedOrientation = activity?.requestedOrientation
                val systemUiVisibility = activity?.window?.decorView?.systemUiVisibility
                val cutoutMode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) activity?.window?.attributes?.layoutInDisplayCutoutMode else null

                if (activity != null) {
                    activity.window?.let { window ->
                        U3.b_2.v(window, false)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            // Assigning attributes back after k0.n_2.j edits them is what makes
                            // the window apply the change; editing the returned object alone does
                            // not.
                            window.attributes = window.attributes.apply {
                                k0.n_2.j(this)
                            }
                        }
                        window.statusBarColor = android.graphics.Color.TRANSPARENT
                        window.navigationBarColor = android.graphics.Color.TRANSPARENT
                    }
                }
                // Orientation is forced to sensor landscape only when restoreOrientation is false,
                // and nothing is set when there is no activity.
                if (!restoreOrientation) activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                UiHelpers.hideSystemBars(context)

                return WindowSettingsAction(requestedOrientation, activity, systemUiVisibility, cutoutMode)
            }
        }
    }
}
