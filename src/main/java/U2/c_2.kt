// Maps app.editor.model.Sticker (the app's own class under its R8 name): fields a..f in declaration order.
package U2

import app.editor.model.Sticker

typealias c_2 = Sticker

val c_2.a: String get() = id
val c_2.c: Float get() = x
val c_2.d: Float get() = y
val c_2.e: Float get() = sizeFraction
val c_2.f: Float get() = rotation
