// kotlin.collections.CollectionsKt: intersect(items, other) = items.intersect(other).
package collections

object CollectionUtils {
    /**
     * other is turned into a set first, and the result keeps the iteration order of items.
     */
    @JvmStatic
    fun <T> intersect(items: Iterable<T>, other: Iterable<T>): Set<T> = items intersect other.toSet()
}
