// coil.RealImageLoader under its R8 name, as decompiled Java reads it: the loader and c = the scope its
// enqueued requests run in (private in the library; here a scope of the same kind).
package n2

import coil.ImageLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class m_2(@JvmField val loader: ImageLoader) {
    @JvmField val c: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
}
