// kotlin.Triple under its R8 name; the field w is Triple.first.
package i6

typealias p_2 = Triple<Any?, Any?, Any?>

val Triple<*, *, *>.w: Any? get() = first
