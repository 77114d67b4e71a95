package app.media.scan

import android.content.ContentProvider
import android.content.ContentUris
import android.os.Environment
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import java.io.File

/**
 * Tests only: a stand-in of the host's media provider (authority "media"), which Robolectric does not
 * have. It answers queries on the external video, audio and image collections from the rows it
 * holds, inserts a row with its file, and deletes a row by id or by its `_data` path, deleting the row's file with it as the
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
    /** A new row and its empty file under the external storage's relative_path, as the host's MediaStore makes them. */
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        val name = values?.getAsString("_display_name") ?: return null
        val dir = File(Environment.getExternalStorageDirectory(), values.getAsString("relative_path").orEmpty()).apply { mkdirs() }
        val file = File(dir, name).apply { writeBytes(ByteArray(0)) }
        val id = (rows.values.flatten().mapNotNull { it["_id"] as? Long }.maxOrNull() ?: 0L) + 1
        add(
            uri.pathSegments[1], "_id" to id, "title" to file.nameWithoutExtension, "_display_name" to name, "_data" to file.path,
            "mime_type" to values.getAsString("mime_type"), "_size" to 0L, "date_modified" to 1_700_000_000L, "date_added" to 1_700_000_000L,
        )
        return ContentUris.withAppendedId(uri, id)
    }
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
}
