/*
 * Names the three kinds a media item can be: video, audio or image.
 */
package com.example.domain.model

enum class MediaType {
    VIDEO,
    AUDIO,
    IMAGE
}
