/*
 * Calls callback with false for variant 0 and true for variant 1. Otherwise it passes the
 * z0.Z_2.a0 object, whose N field is recomputed only after the callback returns.
 */
package app.ui2

class ToggleCallbackLambda(
    @JvmField val callback: (Any?) -> Unit,
    @JvmField val variant: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (variant) {
            0 -> callback(false)
            1 -> callback(true)
            else -> {
                val it = z0.Z_2.a0
                callback(it)
                it.N = it.I.e(it.K, it.M, it.L)
            }
        }
    }
}
