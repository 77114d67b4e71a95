/*
 * Supplies fixed results as plain functions: kind 0 returns Unit, and kind 1 or any other kind
 * returns an empty list.
 */
package app.remote

class ConstantAction(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> Unit
        1 -> emptyList<Any?>()
        else -> emptyList<Any?>()
    }

    companion object {
        @JvmField val UNIT_ACTION = ConstantAction(0)
        @JvmField val NULL_ACTION = ConstantAction(1)
        @JvmField val SUSPEND_ACTION = ConstantAction(2)
    }
}
