// kotlin.collections.CollectionsKt (__IterablesKt) under its R8 name: B0 is collectionSizeOrDefault(10).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package j6

object r_2 {
    @JvmStatic fun B0(receiver: Iterable<*>): Int = receiver.collectionSizeOrDefault(10)
}
