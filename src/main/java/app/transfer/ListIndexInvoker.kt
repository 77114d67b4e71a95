/*
 * Turns its one argument into an Int index, calls get on entries with it and always returns null,
 * dropping whatever get returned.
 */
package app.transfer

// Looks up the item at the given index and reports no content type for it.
class ListIndexInvoker(entries: p6.a_2, kind: Int) : kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {
    @JvmField val kind: Int = kind
    @JvmField val entries: p6.a_2 = entries

    override fun invoke(indexArg: Any?): Any? {
        // kind makes no difference here: every branch runs the same three steps, and a non-Number
        // argument fails the cast.
        when (kind) {
            0 -> {
                val index = (indexArg as Number).toInt()
                entries.get(index)
                return null
            }
            1 -> {
                val index = (indexArg as Number).toInt()
                entries.get(index)
                return null
            }
            else -> {
                val index = (indexArg as Number).toInt()
                entries.get(index)
                return null
            }
        }
    }
}
