// Stand-in for Play services' AppSet ID callback binder (R8 name p4.f_2), which completes the given
// task when the service answers. Play services cannot run here, so it is never called.
package p4

import android.os.Binder

class f_2(private val completionSource: y4.h_2) : Binder()
