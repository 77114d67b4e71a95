/*
 * Obtains a config object from a component lookup and applies settings with a zero value. It then
 * turns AdConfig.defaults into string values and hands them, as JSON, to the config's defaults
 * store. It returns the config in every case.
 */
package app.ads

import android.util.Log
import com.google.android.gms.internal.ads.J_2
import com.google.android.gms.internal.ads.uG
import kotlin.jvm.internal.Lambda
import org.json.JSONException
import org.json.JSONObject

class RemoteConfigDefaultsFetcher(arity: Int) : Lambda<Any?>(arity), () -> Any? {
    override fun invoke(): Any? {
        val config = (K4.g.c().b(y5.i_2::class.java) as y5.i_2).a()
        val settingsBuilder = J_2()
        z5.f_2.j
        // The value is set to 0 on a builder and then copied into a second J_2, and that second
        // object is the one applied.
        settingsBuilder.a = 0L
        val settings = J_2()
        settings.a = settingsBuilder.a
        val applySettings = Y4.n_2(config, 1, settings)
        U6.h_2.q(config.b, applySettings)
        val defaults = AdConfig.defaults
        val map = HashMap<String, String>()
        for (entry in defaults.entries) {
            val value = entry.value
            // ByteArray values are decoded with the platform default charset, while any other
            // value becomes its toString() text.
            if (value is ByteArray) map[entry.key] = String(value)
            else map[entry.key] = value.toString()
        }
        val defaultsConfig = try {
            val builder: uG = z5.c_2.c()
            builder.b = JSONObject(map)
            builder.a()
        } catch (e: JSONException) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e)
            U6.h_2.D(null)
            return config
        }
        config.e.c(defaultsConfig).j(S4.j_2.INSTANCE, androidx.media3.common.s_2(25))
        return config
    }

    companion object {
        /**
         * A single shared instance whose arity of 0 matches the no-argument invoke.
         */
        val instance = RemoteConfigDefaultsFetcher(0)
    }
}
