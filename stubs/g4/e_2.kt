// Stand-in for Play services' BaseGmsClient (R8 name g4.e_2): s = getService, the connected
// service's interface.
package g4

interface e_2 {
    fun s(): Any?
}
