package actions

/** A download request's completion (MediaActionHandler kind 2): the result goes on to [callback]. */
class ActionRequest(private val callback: (Boolean, String?) -> Unit, private val kind: Int) : (Boolean, String?) -> Unit {
    override fun invoke(ok: Boolean, message: String?) = callback(ok, message)
}
