// Stand-in for Play services' AppSet ID service proxy (IAppSetService.Stub.Proxy, R8 name p4.c_2):
// w = the service's remote binder.
package p4

import android.os.IBinder

class c_2(@JvmField val w: IBinder)
