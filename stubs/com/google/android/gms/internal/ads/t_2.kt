// Stand-in for Play services' DynamiteModule.VersionPolicy.SelectionResult (R8 name t_2): a = the
// local version, b = the remote version, c = the choice (1 remote, -1 local, 0 none).
package com.google.android.gms.internal.ads

class t_2 {
    @JvmField
    var a: Int = 0

    @JvmField
    var b: Int = 0

    @JvmField
    var c: Int = 0
}
