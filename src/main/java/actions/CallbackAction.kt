package actions

/** A click that hands [item] to [callback] (a card's onItemClick); [kind] is the lambda group's kind. */
class CallbackAction(private val callback: (Any?) -> Any?, private val kind: Int, private val item: Any?) : () -> Unit {
    override fun invoke() {
        callback(item)
    }
}
