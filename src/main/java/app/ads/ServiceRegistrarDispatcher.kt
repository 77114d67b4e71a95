/*
 * Implements three callback interfaces, and kind selects the behaviour. c returns a component from
 * a registrar for the matching kind. Unmatched kinds read ExecutorsRegistrar.a and then return
 * S4.m_2.INSTANCE. fromBundle rebuilds a media3 object: kind 27 gives AdPlaybackState, 28 gives
 * AdGroup, and any other kind gives AudioAttributes.
 */
package app.ads

import android.os.Bundle
import android.util.Log
import androidx.media3.common.AdPlaybackState
import androidx.media3.common.AudioAttributes
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar

class ServiceRegistrarDispatcher(val kind: Int) : y4.c_2, R4.d_2, p5.a_2 {
    override fun B(task: y4.p_2) {
        // This logs only when the config flag is on, and the flag defaults to off.
        if (AdConfig.getBoolean("ad_debug_log_enabled", false)) {
            Log.d(
                "AcmeRemoteConfig",
                "Remote config fetch active=${task.i()} keys=${AdConfig.defaults.size}"
            )
        }
    }

    /**
     * Events passed here are ignored.
     */
    override fun b(event: p5.b_2) {
    }

    override fun c(b: c5.b_2): Any? = when (kind) {
        2 -> FirebaseSessionsRegistrar.e(b)
        3 -> FirebaseSessionsRegistrar.f(b)
        4 -> FirebaseSessionsRegistrar.a(b)
        5 -> FirebaseSessionsRegistrar.b(b)
        6 -> FirebaseSessionsRegistrar.d(b)
        7 -> FirebaseSessionsRegistrar.c(b)
        14 -> AbtRegistrar.a(b)
        17 -> ExecutorsRegistrar.a.get()
        18 -> ExecutorsRegistrar.c.get()
        19 -> ExecutorsRegistrar.b.get()
        else -> { ExecutorsRegistrar.a; S4.m_2.INSTANCE }
    }

    fun fromBundle(bundle: Bundle): Any = when (kind) {
        27 -> AdPlaybackState.fromBundle(bundle)
        28 -> AdPlaybackState.AdGroup.fromBundle(bundle)
        else -> AudioAttributes.fromBundle(bundle)
    }
}
