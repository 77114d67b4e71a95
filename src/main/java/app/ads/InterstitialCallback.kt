/*
 * Lets whichever of a() and c() runs first claim the shared gate, either showing the interstitial
 * or clearing the pending flag, so the later call does nothing. e() separately bumps a per-day
 * count in private preferences.
 */
package app.ads

import android.app.Activity
import android.content.Context
import app.vyora.imageedit.ImageEditUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref

internal class InterstitialCallback(
    private val activity: Activity,
    private val gate: Ref.BooleanRef
) : D3.s_2() {
    override fun a() {
        if (!gate.element) {
            gate.element = true
            ImageEditUtils.showInterstitialAd(activity)
        }
    }

    override fun c(error: D3.a_2) {
        if (!gate.element) {
            gate.element = true
            ImageEditUtils.interstitialPending = false
        }
    }

    override fun e() {
        val prefs = activity.getSharedPreferences("vyora_remote_interstitial_gate", Context.MODE_PRIVATE)
        val editor = prefs.edit()
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        // A stored day other than today restarts the count, so yesterday's 2 becomes 1 after this
        // write.
        val count = if (prefs.getString("day", null) == today) prefs.getInt("count", 0) else 0
        editor.putString("day", today).putInt("count", count + 1).apply()
    }
}
