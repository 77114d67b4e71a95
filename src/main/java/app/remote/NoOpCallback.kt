package app.remote

/**
 * Shared empty callbacks for `(Boolean, String)` results that the caller does not need.
 */
class NoOpCallback private constructor() : (Boolean, String) -> Unit {
    override fun invoke(first: Boolean, second: String) {}

    /**
     * Four separate instances with the same empty behavior; they are equal only by reference.
     */
    companion object {
        val FIRST: NoOpCallback = NoOpCallback()
        val SECOND: NoOpCallback = NoOpCallback()
        val THIRD: NoOpCallback = NoOpCallback()
        val FOURTH: NoOpCallback = NoOpCallback()
    }
}
