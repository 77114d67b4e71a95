@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dlna

/**
 * kotlin.Result's boxing (its internal constructor, which Java cannot reach): the compiled frames
 * of the client's Result-returning calls (BrowseContinuation, PlayRequestContinuation) box a
 * finished call's value with it.
 */
object ResultBox {
    @JvmStatic
    fun box(value: Any?): Any = Result<Any?>(value)
}
