// Stand-in for Play services' precondition checks, as app.core.base.StateHolderBase calls them.
package checks

object Checks {
    @JvmStatic
    fun <T> notNull(value: T?): T = value ?: throw NullPointerException("null reference")
}
