// kotlin.jvm.functions.Function0 under its R8 name, as the raw type the decompiled code uses.
package w6

typealias a_2 = () -> Any?
