/*
 * Stores a value in the shared state and then calls a U0.l_2 helper with the context: mode 0
 * stores null and calls S, and any other mode stores false and passes V a fixed message.
 */
package app.media.ui2

import android.content.Context

class SetupDismissAction(
    @JvmField val context: Context,
    @JvmField val state: O.a0_2,
    @JvmField val mode: Int
) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> {
                state.value = null
                U0.l_2.S(context)
            }
            else -> {
                state.value = false
                U0.l_2.V(
                    context,
                    "Story setup applied. Use Save copy for image output."
                )
            }
        }
    }
}
