package app.share.util

/** Function that always returns null. */
class NullResultFunction private constructor() : () -> Any? {
    override fun invoke(): Any? = null
    /**
     * Single shared instance; the private constructor stops any other from being created.
     */
    companion object { val instance = NullResultFunction() }
}
