// Stand-in for Play services' DynamiteModule version lookups (R8 name n4.c_2): d = getRemoteVersion,
// a = getLocalVersion. Play services cannot run here, so no module is found: both answer 0.
package n4

import android.content.Context

object c_2 {
    @JvmStatic
    fun d(context: Context, moduleId: String, forceStaging: Boolean): Int = 0

    @JvmStatic
    fun a(context: Context, moduleId: String): Int = 0
}
