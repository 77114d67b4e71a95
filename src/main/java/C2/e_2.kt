// An R8 lambda group of the app's click actions (R8 name C2.e_2), as the decompiled code casts it: the
// onClick that buttons and U0.v_2's composables take (kotlin.jvm.functions.Function0).
package C2

typealias e_2 = () -> Unit
