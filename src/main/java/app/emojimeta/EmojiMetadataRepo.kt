package app.emojimeta

import android.graphics.Typeface
import androidx.emoji2.text.flatbuffer.MetadataList

/** The emoji font and the metadata read from it, as a metadata load hands them over. */
class EmojiMetadataRepo(@JvmField val typeface: Typeface, @JvmField val metadata: MetadataList)
