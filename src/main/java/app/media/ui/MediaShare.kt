package app.media.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import com.example.domain.model.MediaItem
import java.io.File

/**
 * Hands [item] to another app through a chooser titled [title]: sent as a stream when [send],
 * otherwise opened for viewing. A file path goes out through the app's file provider.
 */
fun shareMediaItem(context: Context, item: MediaItem, title: String, send: Boolean) {
    val uri = if (item.path.startsWith("content://", true)) Uri.parse(item.path)
    else FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", File(item.path.removePrefix("file://")))
    val intent = if (send) {
        Intent(Intent.ACTION_SEND).setType(item.mimeType).putExtra(Intent.EXTRA_STREAM, uri)
    } else {
        Intent(Intent.ACTION_VIEW).setDataAndType(uri, item.mimeType)
    }.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    context.startActivity(Intent.createChooser(intent, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
