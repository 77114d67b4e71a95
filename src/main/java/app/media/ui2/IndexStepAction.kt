package app.media.ui2

// kind 0 steps to the previous index, any other kind to the next one.
class IndexStepAction(
    val callback: Function2<Any?, Any?, Unit>,
    val index: Int,
    val kind: Int
) : Function0<Unit> {

    /**
     * The second argument is the step direction. With no bounds check, index 0 and kind 0 pass
     * (-1, -1).
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                val target = index - 1
                callback.invoke(
                    target,
                    -1
                )
            }

            else -> {
                val target = index + 1
                callback.invoke(
                    target,
                    1
                )
            }
        }
    }
}
