package dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.example.data.local.entities.PairedDeviceEntity
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * Stored pairings, one per address.
 */
class PairedDeviceDao(@JvmField val db: RoomDatabase) {
    @JvmField val insertAdapter = InsertAdapter(db, 1)
    @JvmField val idStatement = StatementAdapter(db, 3)

    /** Oldest pairing first, so the last one is the newest. */
    fun getAll(): Flow<List<PairedDeviceEntity>> {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM paired_devices ORDER BY pairedAt ASC", 0)
        return CoroutinesRoom.createFlow(db, false, arrayOf("paired_devices"), object : Callable<List<PairedDeviceEntity>> {
            override fun call(): List<PairedDeviceEntity> {
                val cursor = query(db, statement, false, null)
                try {
                    val ipAddress = getColumnIndexOrThrow(cursor, "ipAddress")
                    val deviceName = getColumnIndexOrThrow(cursor, "deviceName")
                    val pairedAt = getColumnIndexOrThrow(cursor, "pairedAt")
                    val connectionToken = getColumnIndexOrThrow(cursor, "connectionToken")
                    val isTv = getColumnIndexOrThrow(cursor, "isTv")
                    val list = ArrayList<PairedDeviceEntity>(cursor.count)
                    while (cursor.moveToNext()) {
                        list.add(PairedDeviceEntity(cursor.getString(ipAddress), cursor.getString(deviceName), cursor.getLong(pairedAt), cursor.getString(connectionToken), cursor.getInt(isTv) != 0))
                    }
                    return list
                } finally {
                    cursor.close()
                }
            }

            protected fun finalize() {
                statement.release()
            }
        })
    }

    /** Replaces the pairing stored for the same address. */
    suspend fun insert(device: PairedDeviceEntity) {
        CoroutinesRoom.execute(db, true, Callable {
            db.beginTransaction()
            try {
                insertAdapter.insert(device)
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        })
    }

    suspend fun deleteByIp(ipAddress: String) {
        CoroutinesRoom.execute(db, true, Callable {
            val statement = idStatement.acquire()
            statement.bindString(1, ipAddress)
            try {
                db.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            } finally {
                idStatement.release(statement)
            }
        })
    }
}
