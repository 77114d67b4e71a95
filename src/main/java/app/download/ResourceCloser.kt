package app.download

/**
 * close() only runs onClose, so instances work in use blocks.
 */
internal class ResourceCloser(
    val handler: Function<*>,
    val onClose: () -> Unit,
) : AutoCloseable {
    override fun close() { onClose() }

    /** Hands the first count bytes to the output's write handler. */
    @Suppress("UNCHECKED_CAST")
    fun write(bytes: ByteArray, count: Int) { (handler as (ByteArray, Int) -> Any?)(bytes, count) }
}
