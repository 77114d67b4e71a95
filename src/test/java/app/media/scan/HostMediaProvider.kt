package app.media.scan

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import java.io.File

/**
 * Tests only: a stand-in of the host's media provider (authority "media"), which Robolectric does not
 * have. It answers queries on the external video, audio and image collections from the rows it
 * holds, and deletes a row by id or by its `_data` path, deleting the row's file with it as the
 * host does.
 */
class HostMediaProvider : ContentProvider() {
    private val rows = mutableMapOf<String, MutableList<Map<String, Any?>>>()

    /** Adds a row to a collection ("video", "audio" or "images"). */
    fun add(collection: String, vararg columns: Pair<String, Any?>) {
        rows.getOrPut(collection) { mutableListOf() }.add(columns.toMap())
    }

    /** Drops the row with this id, as the host does when a file leaves the device. */
    fun remove(collection: String, id: Long) {
        rows[collection]?.removeAll { it["_id"] == id }
    }

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor {
        val held = rows[uri.pathSegments[1]].orEmpty()
        val columns = projection ?: held.flatMap { it.keys }.distinct().toTypedArray()
        return MatrixCursor(columns).apply { held.forEach { row -> addRow(columns.map { row[it] }) } }
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        val held = rows[uri.pathSegments[1]] ?: return 0
        val id = uri.pathSegments.getOrNull(3)
        val matching = held.filter { row ->
            if (id != null) row["_id"].toString() == id else selection == "_data=?" && row["_data"] == selectionArgs?.get(0)
        }
        matching.forEach { File(it["_data"] as String).delete() }
        held.removeAll(matching)
        return matching.size
    }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
}
