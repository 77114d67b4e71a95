package app.metadata

import android.graphics.Typeface
import androidx.emoji2.text.MetadataRepo
import androidx.emoji2.text.flatbuffer.MetadataList
import java.nio.ByteBuffer

/** Reads the emoji metadata table out of a mapped emoji font. */
object MetadataReader {
    /** emoji2 reads it only through MetadataRepo.create, whose metadata list this returns. */
    @JvmStatic
    fun read(buffer: ByteBuffer): MetadataList = MetadataRepo.create(Typeface.DEFAULT, buffer).metadataList
}
