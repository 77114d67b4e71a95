// Stand-in for Play services' AppSet ID request parameters (R8 name p4.a_2), of which the caller
// only reads the static field a before it writes an empty parameters object.
package p4

object a_2 {
    @JvmField
    val a: Any? = null
}
