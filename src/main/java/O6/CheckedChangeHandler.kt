// An R8-merged checked-change lambda under the readable name DocumentItemContent gives it (kind 25):
// the picker row's checkbox runs the row's bound toggle, whatever the new checked value.
package O6

class CheckedChangeHandler(private val toggle: X6.d_2, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(checked: Any?): Any? {
        toggle()
        return Unit
    }
}
