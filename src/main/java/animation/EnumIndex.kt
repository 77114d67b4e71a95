// R8's unboxed-enum helper under an invented name: ordinalOf(value) is the ordinal of an enum R8
// unboxed to an Int (ordinal + 1, 0 being null), as q.i_2.f reads it.
package animation

object EnumIndex {
    @JvmStatic
    fun ordinalOf(unboxedEnum: Int): Int = q.i_2.f(unboxedEnum)
}
