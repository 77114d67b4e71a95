package app.transfer

import graphics.ColorValue
import vector.VectorIcon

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
    val icon: VectorIcon,
    val accent: ColorValue,
    val dateMillis: Long,
    val previewModel: Comparable<*>?,
)
