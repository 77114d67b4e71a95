// An R8 lambda class of androidx.compose.animation: AnimatedContent's default contentKey { it },
// reached through its singleton x.
package p

class c_2 private constructor() : (Any?) -> Any? {
    override fun invoke(targetState: Any?): Any? = targetState

    companion object {
        @JvmField
        val x = c_2()
    }
}
