/*
 * Builds a ControllerStateDisposable for the stored controller and listener, passing variant 0 or
 * 1 through unchanged; any other variant becomes 2, so 5 gives 2. The scope argument is ignored.
 */
package app.media.ui2

class DisposableEffectFactory(
    val controller: app.remote.PlayerController,
    val listener: x.s_2,
    val variant: Int,
) : w6.k_2 {
    override fun invoke(scope: Any?): Any? {
        when (variant) {
            0 -> {
                return ControllerStateDisposable(
                    controller, listener, 0
                )
            }

            1 -> {
                return ControllerStateDisposable(
                    controller, listener, 1
                )
            }

            else -> {
                return ControllerStateDisposable(
                    controller, listener, 2
                )
            }
        }
    }
}
