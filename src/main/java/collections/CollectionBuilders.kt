// kotlin.collections.CollectionsKt.listOf(vararg elements) under the invented holder name
// collections.CollectionBuilders, as Java callers reach it.
package collections

object CollectionBuilders {
    @JvmStatic fun <T> listOf(elements: Array<out T>): List<T> = kotlin.collections.listOf(*elements)
}
