// Maps app.editor.model.Text (the app's own class under its R8 name): fields a..j in declaration order.
package U2

import app.editor.model.Text

typealias e_2 = Text

val e_2.a: String get() = id
val e_2.c: Float get() = x
val e_2.d: Float get() = y
val e_2.i: Float get() = sizeFraction
val e_2.j: Float get() = rotation
