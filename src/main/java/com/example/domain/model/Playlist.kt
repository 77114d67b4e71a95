/*
 * Describes a named playlist with an integer id and its creation time.
 */
package com.example.domain.model

data class Playlist(
    val id: Int,
    val name: String,
    val createdAt: Long,
)
