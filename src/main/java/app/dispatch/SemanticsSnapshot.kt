package app.dispatch

/**
 * Semantics nodes as content capture (TaskRunner kind 13) compares them: the roles of Compose UI's
 * internal SemanticsNodeCopy, SemanticsNodeWithAdjustedBounds and of the node and configuration
 * fields it reads.
 */
class CapturedNode(@JvmField val id: Int, @JvmField val config: CapturedConfig)

/** A node's semantics properties: iterating gives each property, [props] looks one up by key. */
class CapturedConfig(@JvmField val props: Map<Any, Any?>) : Iterable<Map.Entry<Any, Any?>> {
    override fun iterator(): Iterator<Map.Entry<Any, Any?>> = props.entries.iterator()
}

/** The copy of a node kept from the last pass, with the table it was taken from; its configuration is compared. */
class SemanticsSnapshot(node: CapturedNode, @JvmField val nodes: SemanticsTable) {
    @JvmField val config: CapturedConfig = node.config
}

/** A current node as the table holds it. */
class SemanticsEntry(@JvmField val node: CapturedNode)

/**
 * The current nodes by id, laid out as androidx.collection's open-addressing maps are and walked
 * that way by kind 13: [metadata] holds one control byte per slot, eight to a Long, a byte below
 * 128 marking a full slot whose id is in [keys] and entry in [values].
 */
class SemanticsTable(@JvmField val keys: IntArray, @JvmField val values: Array<Any?>, @JvmField val metadata: LongArray) {
    operator fun get(id: Int): SemanticsEntry? {
        for (index in 0 until minOf(keys.size, metadata.size * 8)) {
            val control = (metadata[index shr 3] ushr ((index and 7) shl 3)) and 0xffL
            if (control < 128L && keys[index] == id) return values[index] as SemanticsEntry?
        }
        return null
    }
}
