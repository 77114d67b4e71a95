// kotlin.collections.EmptySet under its R8 name: the field w is EmptySet.INSTANCE (emptySet()).
package j6

object z_2 {
    @JvmField val w: Set<Nothing> = emptySet()
}
