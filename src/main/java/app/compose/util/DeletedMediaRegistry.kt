package app.compose.util

import android.content.Context

/**
 * Records the path as deleted now in the deleted-media registry; LocalMediaScanner skips a path
 * recorded there for 30 days, so a deleted item does not come back with the next scan.
 */
fun deleteFile(context: Context, path: String) {
    context.applicationContext.getSharedPreferences("vyora_deleted_media_registry", Context.MODE_PRIVATE)
        .edit().putLong(path, System.currentTimeMillis()).apply()
}
