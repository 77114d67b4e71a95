package database

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri

/**
 * Thin wrappers around the cursor's multi-URI notification methods.
 */
object CursorUtils {
    fun getNotificationUris(cursor: Cursor): List<Uri> = cursor.notificationUris

    fun setNotificationUris(
        cursor: Cursor,
        contentResolver: ContentResolver?,
        uris: List<Uri>?,
    ) {
        cursor.setNotificationUris(contentResolver, uris)
    }
}
