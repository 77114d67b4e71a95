<<<<<<< HEAD
// An R8 lambda group of the app's no-argument actions (a button's click, a screen's back), under its
// R8 name; its bodies are not in the tree, so it is handed around as the Function0 it implements.
=======
// An R8 lambda group of the app's click actions (R8 name C2.e_2), as the decompiled code casts it: the
// onClick that buttons and U0.v_2's composables take (kotlin.jvm.functions.Function0).
>>>>>>> s13-player2
package C2

typealias e_2 = () -> Unit
