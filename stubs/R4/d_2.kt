// Stand-in for Firebase components' ComponentFactory (R8 name R4.d_2): c builds a component
// from the container.
package R4

interface d_2 {
    fun c(b: c5.b_2): Any?
}
