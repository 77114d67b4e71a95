// An R8 lambda group of the app's no-argument actions (a button's click, a screen's back), under its
// R8 name; its bodies are not in the tree, so it is handed around as the Function0 it implements.
package C2

typealias e_2 = () -> Unit
