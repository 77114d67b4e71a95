// kotlin.collections.CollectionsKt (___CollectionsKt) under its R8 name.
package j6

object p_2 {
    /** first() */
    @JvmStatic fun <T> T0(receiver: Iterable<T>): T = receiver.first()

    /** firstOrNull() */
    @JvmStatic fun <T> V0(receiver: Iterable<T>): T? = receiver.firstOrNull()

    /** union(elements): the only caller (SelectionMerger, select all) adds the shown ids to a selection set. */
    @JvmStatic fun <T> X0(receiver: Iterable<T>, elements: Iterable<T>): Set<T> = receiver union elements

    /** Collection.plus(element); R8 put the element first. */
    @JvmStatic fun <T> h1(element: T, receiver: Collection<T>): List<T> = receiver + element

    /** Collection.plus(elements) */
    @JvmStatic fun <T> i1(receiver: Collection<T>, elements: Iterable<T>): List<T> = receiver + elements

    /** single() */
    @JvmStatic fun <T> j1(receiver: Iterable<T>): T = receiver.single()

    /** singleOrNull() */
    @JvmStatic fun <T> m1(receiver: Iterable<T>): T? = receiver.singleOrNull()

    /** take(n) */
    @JvmStatic fun <T> q1(receiver: Iterable<T>, n: Int): List<T> = receiver.take(n)

    /** toIntArray() */
    @JvmStatic fun t1(receiver: Collection<Int>): IntArray = receiver.toIntArray()

    /** toList() */
    @JvmStatic fun <T> u1(receiver: Iterable<T>): List<T> = receiver.toList()

    /** toSet() */
    @JvmStatic fun <T> y1(receiver: Iterable<T>): Set<T> = receiver.toSet()
}
