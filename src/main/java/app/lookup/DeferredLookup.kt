package app.lookup

/** A lookup kept for later (ActionInvoker's last kind): [source] finds [key], and the match is resolved then. */
class DeferredLookup(val source: Source, val key: Any?) {
    fun interface Source { fun find(key: Any?): Match }
    fun interface Match { fun resolve(): Any? }
}
