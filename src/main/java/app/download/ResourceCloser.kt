package app.download

/**
 * close() only runs onClose, so instances work in use blocks.
 */
internal class ResourceCloser(
    val handler: Function<*>,
    val onClose: () -> Unit,
) : AutoCloseable {
    override fun close() { onClose() }
}
