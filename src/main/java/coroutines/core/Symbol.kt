// kotlinx.coroutines.internal.ConcurrentLinkedListKt's CLOSED marker (a private Symbol; read once by
// reflection): REMOVED.
package coroutines.core

object Symbol {
    @JvmField
    val REMOVED: Any = Class.forName("kotlinx.coroutines.internal.ConcurrentLinkedListKt")
        .getDeclaredField("CLOSED").apply { isAccessible = true }.get(null)
}
