// Stand-in for the dagger Factory (a javax.inject Provider) that Google's Datatransport runtime
// carries inside it (R8 name u3.b_2): get = the provided instance.
package u3

interface b_2 {
    fun get(): Any
}
