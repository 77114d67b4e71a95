package app.state

/** Work that flushes pending state, posted as TaskRunner kind 6. */
abstract class StateFlusher {
    abstract fun flush()

    companion object {
        @JvmStatic
        fun flush(flusher: StateFlusher) = flusher.flush()
    }
}
