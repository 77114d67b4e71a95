// kotlin.Unit under its R8 name: the static field a is Unit.INSTANCE.
package i6

object r_2 {
    @JvmField val a: Unit = Unit
}
