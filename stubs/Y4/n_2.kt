// Stand-in for an R8 lambda group of Firebase Remote Config (Y4.n_2): variant 1 stores new
// settings into the remote config. The stand-in remote config keeps no settings.
package Y4

import java.util.concurrent.Callable

class n_2(private val config: Any?, private val variant: Int, private val settings: Any?) : Callable<Any?> {
    override fun call(): Any? = null
}
