// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (R8 name y5.b_2). No server is
// reached: a fetch activates nothing, and every key reads as the empty string, so the app's own
// defaults answer. Defaults and settings handed to it are accepted and not read.
package y5

import config.ConfigSnapshot
import java.util.concurrent.Executor
import y4.p_2

class b_2 private constructor() {
    /** The value reader (getString). */
    @JvmField
    val g = Values()

    /** The executor that settings changes run on. */
    @JvmField
    val b: Executor = Executor { it.run() }

    /** The defaults cache. */
    @JvmField
    val e = DefaultsCache()

    /** fetchAndActivate: completes at once; nothing was activated. */
    fun a(): p_2 = p_2.completed(false)

    class Values {
        fun b(key: String): String = ""
    }

    class DefaultsCache {
        /** put: the defaults are taken and the task completes with them. */
        fun c(defaults: ConfigSnapshot): p_2 = p_2.completed(defaults)
    }

    companion object {
        private val shared by lazy { b_2() }

        @JvmStatic
        fun getInstance(): b_2 = shared
    }
}
