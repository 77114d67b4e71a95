// An R8-merged bin of bound one-argument calls (SettingsItemLambda's kinds 4 and 7): invoking it
// hands the argument it holds to the function it holds; a chip's category, a picker row's file.
package X6

@Suppress("UNCHECKED_CAST")
class d_2(private val function: Function1<*, *>, private val kind: Int, private val argument: Any?) : () -> Unit {
    override fun invoke() {
        (function as (Any?) -> Any?).invoke(argument)
    }
}
