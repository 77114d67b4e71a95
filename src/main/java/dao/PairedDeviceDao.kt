package dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import com.example.data.local.entities.PairedDeviceEntity
import kotlinx.coroutines.flow.Flow
import app.worker.BackgroundTask

/**
 * Stored pairings, one per address.
 */
class PairedDeviceDao(@JvmField val db: RoomDatabase) {
    @JvmField val insertAdapter = InsertAdapter(db, 1)
    @JvmField val idStatement = StatementAdapter(db, 3)

    /** Oldest pairing first, so the last one is the newest. */
    @Suppress("UNCHECKED_CAST")
    fun getAll(): Flow<List<PairedDeviceEntity>> {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM paired_devices ORDER BY pairedAt ASC", 0)
        return CoroutinesRoom.createFlow(db, false, arrayOf("paired_devices"), BackgroundTask(statement, 6, this)) as Flow<List<PairedDeviceEntity>>
    }

    /** Replaces the pairing stored for the same address. */
    suspend fun insert(device: PairedDeviceEntity) {
        CoroutinesRoom.execute(db, true, BackgroundTask(device, 4, this))
    }

    suspend fun deleteByIp(ipAddress: String) {
        CoroutinesRoom.execute(db, true, BackgroundTask(ipAddress, 5, this))
    }
}
