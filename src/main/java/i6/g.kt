// kotlin.Lazy under its R8 name.
package i6

typealias g = Lazy<Any?>
