// Stand-in for Firebase components' event bus under R8 names: a_2 = EventHandler, b_2 = Event.
package p5

class b_2

interface a_2 {
    fun b(event: b_2)
}
