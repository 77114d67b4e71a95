// kotlin.jvm.functions.Function1 under its R8 name, as the raw type the decompiled code uses.
package w6

typealias k_2 = (Any?) -> Any?
