package app.media.scan

import android.app.PendingIntent
import android.content.ClipData
import android.content.ContentProvider
import android.content.Intent
import android.os.Bundle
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
 * host does. A delete request (MediaStore.createDeleteRequest) is kept in [deleteRequest] and answered with a
 * confirmation to start, which the test plays.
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
    /** The uris of the last delete request the app made. */
    var deleteRequest: List<Uri> = emptyList()

    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        if (method != "create_delete_request") return null
        val uris = extras!!.getParcelable("clip_data", ClipData::class.java)!!
        deleteRequest = (0 until uris.itemCount).map { uris.getItemAt(it).uri }
        val confirmation = PendingIntent.getActivity(context, 0, Intent("android.intent.action.DELETE"), PendingIntent.FLAG_IMMUTABLE)
        return Bundle().apply { putParcelable("result", confirmation) }
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
}
