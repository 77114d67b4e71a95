/*
 * Media details read by extractMetadata; defaults mean not known.
 */
package picker

internal data class PickedMetadata(
    val duration: Long = 0,
    val artist: String? = null,
    val resolution: String? = null,
    val bitrate: String? = null,
    val sampleRate: String? = null,
)
