// kotlin.collections.EmptyList under its R8 name: the field w is EmptyList.INSTANCE (emptyList()).
package j6

object x_2 {
    @JvmField val w: List<Nothing> = emptyList()
}
