/*
 * Immutable value for one image transform; data-class equality compares all seven fields.
 */
package app.media.ui2

import g0.c_2

data class ImageTransformSnapshot(
    val zoom: Float,
    val pan: c_2,
    val rotation: Float,
    val flipHorizontal: Boolean,
    val flipVertical: Boolean,
    val fitMode: String,
    val cropPresetIndex: Int,
)
