package app.util

import android.content.Context
import android.net.Uri
import androidx.core.graphics.TypefaceCompatUtil
import java.nio.MappedByteBuffer

/** Maps a font file into memory (androidx.core's TypefaceCompatUtil.mmap); null when it cannot. */
object FileMapping {
    @JvmStatic
    fun mmap(context: Context, uri: Uri): MappedByteBuffer? = TypefaceCompatUtil.mmap(context, null, uri) as MappedByteBuffer?
}
