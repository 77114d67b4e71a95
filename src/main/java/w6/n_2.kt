// kotlin.jvm.functions.Function2 under its R8 name, as the raw type the decompiled code uses.
package w6

typealias n_2 = (Any?, Any?) -> Any?
