// kotlin.jvm.functions.Function3 under its R8 name, as the raw type the decompiled code uses.
package w6

typealias o_2 = (Any?, Any?, Any?) -> Any?
