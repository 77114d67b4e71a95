// kotlin.collections.ArraysKt under its R8 name: K0 is Array.toSet().
package j6

object n_2 {
    @JvmStatic fun <T> K0(receiver: Array<out T>): Set<T> = receiver.toSet()
}
