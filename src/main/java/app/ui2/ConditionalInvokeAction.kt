/*
 * A no-argument action whose effect depends on type. Type 0 runs the callback only when value is
 * false, and types other than 0 and 1 run it only when value is true. Type 1 passes the negated
 * value to a one-argument callback.
 */
package app.ui2

/**
 * Generic action that conditionally invokes a callback based on a boolean.
 */
class ConditionalInvokeAction private constructor(
    private val type: Int,
    private val value: Boolean,
    private val target: Any?
) : Function0<Unit> {

    constructor(type: Int, target: () -> Unit, value: Boolean) : this(type, value, target)

    /**
     * Always uses type 1, so invoke casts target to Function1 and calls it with !value. A value of
     * true sends false.
     */
    constructor(target: Function1<Any?, Unit>, value: Boolean) : this(1, value, target)

    override fun invoke() {
        when (type) {
            0 -> {
                if (!value) {
                    (target as Function0<*>).invoke()
                }
            }
            1 -> {
                (target as Function1<Any?, Unit>).invoke(!value)
            }
            else -> {
                if (value) {
                    (target as Function0<*>).invoke()
                }
            }
        }
    }
}
