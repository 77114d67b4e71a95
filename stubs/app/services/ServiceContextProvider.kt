// Stand-in for a Play Core provider that builds a service from a context. Variant 10 builds the
// in-app update information service (app.appupdate.VersionCheckConfig = z4.d_2), once.
package app.services

import android.content.Context

class ServiceContextProvider(@JvmField val context: Context, @JvmField val variant: Int) {
    private val service by lazy { z4.d_2(context) }

    fun get(): Any = service
}
