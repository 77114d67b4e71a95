package app.media.ui2

/** A row of the storage lists, as ListItemLookup's kind 0 keys it. */
interface StorageEntry {
    /** The row's stable key in its list. */
    fun key(): Any
}
