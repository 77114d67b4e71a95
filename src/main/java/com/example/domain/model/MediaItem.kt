/*
 * Describes one media file by id, title, path, MIME type and kind, with a favorite flag and
 * optional extra metadata.
 */
package com.example.domain.model

/**
 * Extra metadata is null or zero when not supplied.
 */
data class MediaItem(
    val id: String,
    val title: String,
    val artist: String?,
    val duration: Long,
    val size: Long,
    val path: String,
    val mimeType: String,
    val isFavorite: Boolean = false,
    val type: MediaType,
    // Metadata Tambahan
    val resolution: String? = null,
    val bitrate: String? = null,
    val sampleRate: String? = null,
    val dateModified: Long = 0L,
    val dateCreated: Long = 0L,
)
