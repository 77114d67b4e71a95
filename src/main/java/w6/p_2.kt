// kotlin.jvm.functions.Function4 under its R8 name, as the raw type the decompiled code uses.
package w6

typealias p_2 = (Any?, Any?, Any?, Any?) -> Any?
