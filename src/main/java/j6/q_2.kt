// kotlin.collections.CollectionsKt (__CollectionsKt) under its R8 name: v0 is listOf(vararg elements).
package j6

object q_2 {
    /** listOf(*elements), for callers that hand over the array itself. */
    @JvmStatic fun <T> v0(elements: Array<out T>): List<T> = listOf(*elements)

    /** listOf(elements...), for callers that list the elements. */
    @JvmStatic @JvmName("v0Elements") fun v0(vararg elements: Any?): List<Any?> = listOf(*elements)
}
