// kotlin.collections.ArraysKt: withoutNulls = Array.filterNotNull, K0 = Array.toSet.
package app.collections

object ArrayUtils {
    /**
     * Keeps the order and drops every null entry.
     */
    @JvmStatic
    fun <T : Any> withoutNulls(elements: Array<out T?>): List<T> = elements.filterNotNull()

    /**
     * Duplicates collapse, and the set keeps first-seen order.
     */
    @JvmStatic
    fun <T> K0(elements: Array<out T>): Set<T> = elements.toSet()
}
