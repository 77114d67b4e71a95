/*
 * Exposes a cursor's notification URIs: reading goes through SupportSQLiteCompat's API 29 helper,
 * and writing calls the cursor's own setNotificationUris with the given resolver.
 */
package database

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import androidx.sqlite.db.SupportSQLiteCompat

object CursorUtils {
    fun getNotificationUris(cursor: Cursor): List<Uri> = SupportSQLiteCompat.Api29Impl.getNotificationUris(cursor)

    fun setNotificationUris(
        cursor: Cursor,
        contentResolver: ContentResolver,
        uris: List<Uri>,
    ) {
        cursor.setNotificationUris(contentResolver, uris)
    }
}
