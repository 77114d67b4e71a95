package app.startup

/** A start-up flag that stays on until TaskRunner kind 4 turns it off, once. */
object StartupFlags {
    @JvmField @Volatile var active = true
}
