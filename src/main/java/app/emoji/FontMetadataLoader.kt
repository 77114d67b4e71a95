package app.emoji

import android.content.Context
import androidx.core.provider.FontsContractCompat
import app.emojimeta.EmojiMetadataRepo

/**
 * Loads the emoji font's metadata from a font provider (the role of emoji2's package-private
 * FontRequestMetadataLoader, whose load step R8 merged into TaskRunner as kind 18). The callback
 * is read and called under [lock]; with none set, nothing is loaded.
 */
abstract class FontMetadataLoader(@JvmField val context: Context) {
    @JvmField val lock = Any()

    @JvmField var callback: MetadataLoadCallback? = null

    /** Asks the font provider for the font. */
    abstract fun retrieveFontInfo(): FontsContractCompat.FontInfo

    /** Drops what the load held once it succeeded or failed. */
    abstract fun cleanup()
}

/** Told the outcome of a metadata load. */
interface MetadataLoadCallback {
    fun onLoaded(repo: EmojiMetadataRepo)

    fun onFailed(error: Throwable)
}
