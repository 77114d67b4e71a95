// kotlin.collections.SetsKt: union(elements, set) = set.plus(elements).
package collections

object SetOps {
    @JvmStatic
    fun <T> union(elements: Iterable<T>, set: Set<T>): Set<T> = set + elements
}
