package app.activity

/** Holds one pending runnable; TaskRunner kind 15 runs it and then empties the slot. */
class RunnableSlot {
    @JvmField var runnable: Runnable? = null
}
