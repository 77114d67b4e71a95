// Stand-in for Play services' DynamiteModule.VersionPolicy.IVersions (R8 name n4.b_2): a = the
// remote module version (forceStaging asks for a staged one), c = the local module version.
package n4

import android.content.Context

interface b_2 {
    fun a(context: Context, moduleId: String, forceStaging: Boolean): Int

    fun c(context: Context, moduleId: String): Int
}
