// Stand-in for Google's Datatransport event store (its SQLite queue of analytics events), under
// the names the app's R8-merged callback uses. No event is ever logged here, so the store is empty.
package eventstore

import android.database.sqlite.SQLiteDatabase
import drops.DropReason
import transport.SendContext

class EventStore(@JvmField val config: Config, private val database: () -> SQLiteDatabase) {
    class Config(@JvmField val loadBatchSize: Int)

    fun loadEvents(database: SQLiteDatabase, context: SendContext, limit: Int): MutableList<Any?> = ArrayList()

    fun openDatabase(): SQLiteDatabase = database()

    fun recordDrop(count: Long, reason: DropReason, logSource: String) {
    }

    companion object {
        @JvmStatic
        fun toInClause(ids: Iterable<*>): String = ids.joinToString(",", "(", ")")
    }
}

/** A unit of work run inside the store's transaction guard. */
interface GuardedBlock {
    fun execute(): Any?
}

class MetadataEntry(@JvmField val name: String, @JvmField val value: String)

class StoredEvent(@JvmField val id: Long, @JvmField val context: SendContext, @JvmField val event: Payload) {
    class Payload(val metadata: Map<String, String>) {
        fun toBuilder(): Builder = Builder(HashMap(metadata))
    }

    class Builder(private val metadata: HashMap<String, String>) {
        fun addMetadata(name: String, value: String): Builder {
            metadata[name] = value
            return this
        }

        fun build(): Payload = Payload(metadata)
    }
}
