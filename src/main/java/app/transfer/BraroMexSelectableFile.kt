package app.transfer

import graphics.ColorValue
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Equality and hashing cover every field, previewModel included, not just id.
 */
data class BraroMexSelectableFile(
    val id: String,
    val name: String,
    val typeLabel: String,
    val sizeBytes: Long,
    val sourceUri: String,
    val tab: ItemKind,
    val docFilter: FilterCategory,
    val icon: ImageVector,
    val accent: ColorValue,
    val dateMillis: Long,
    val previewModel: Comparable<*>?,
)

/** A picker file as its thumbnail's loading and error slots (AsyncImageContent) read it: its icon in its tab's colour. */
typealias AdState = BraroMexSelectableFile

/** The tab's colour, packed. */
val BraroMexSelectableFile.tint: Long get() = accent.value.toLong()
