// kotlin.Pair under its R8 name; the field x is Pair.second.
package i6

typealias j_2<A, B> = Pair<A, B>

val Pair<*, *>.x: Any? get() = second
