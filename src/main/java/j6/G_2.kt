// kotlin.collections.SetsKt under its R8 name: D is Set.minus(element), F is Set.plus(element).
package j6

object G_2 {
    @JvmStatic fun <T> D(receiver: Set<T>, element: T): Set<T> = receiver - element

    @JvmStatic fun <T> F(receiver: Set<T>, element: T): Set<T> = receiver + element
}
