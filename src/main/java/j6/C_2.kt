// kotlin.collections.MapsKt under its R8 name: O is mapCapacity, S is Map.plus(pair).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package j6

object C_2 {
    @JvmStatic fun O(expectedSize: Int): Int = mapCapacity(expectedSize)

    @JvmStatic fun <K, V> S(receiver: Map<out K, V>, pair: Pair<K, V>): Map<K, V> = receiver + pair
}
