package app.input

/**
 * A text-input request queued for the next flush (TaskRunner kind 7, the role of Compose UI's
 * text input service command queue). The ordinals matter: kind 7 decides by them.
 */
enum class InputCommand {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard,
}

/**
 * The queued commands and what they act on: [controller] holds the view (first), the lazy input
 * method manager (second) and the box holding the keyboard controller (third).
 */
class InputCommandQueue(@JvmField val controller: Triple<Any?, Any?, Any?>) {
    /** The posted flush, cleared when it runs so that a later command posts a new one. */
    @JvmField var scheduledFlush: Runnable? = null

    @JvmField val commands = InputCommandBuffer()
}

/** The commands in order: the first [size] slots of [content]. */
class InputCommandBuffer {
    @JvmField var content: Array<Any?> = arrayOfNulls(16)
    @JvmField var size = 0

    fun clear() {
        content.fill(null, 0, size)
        size = 0
    }
}
