// R8 lambda group Y.a_2(captured, id) from the animation library. Id 1, the only one the code
// creates, is AnimatedContent's visibility test: a state is visible while it equals the captured
// target state.
package Y

class a_2(private val target: Any?, private val classId: Int) : (Any?) -> Boolean {
    override fun invoke(state: Any?): Boolean = state == target
}
