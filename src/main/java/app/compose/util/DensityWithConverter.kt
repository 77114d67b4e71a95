/*
 * A density that converts between dp and sp through its font scale converter rather than through
 * the plain font scale.
 */
package app.compose.util

import androidx.compose.ui.unit.fontscaling.FontScaleConverter

data class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    val converter: FontScaleConverter
) : Density {
    override fun toSp(value: Float): Long = packLongAndFloatBits(4294967296L, converter.convertDpToSp(value))

    /**
     * Accepts only a unit whose type matches the constant that toSp packs; any other unit throws
     * IllegalStateException through error.
     */
    override fun toDp(textUnit: Long): Float = if (TextUnitType.matches(TextUnit.unitType(textUnit), 4294967296L)) {
        converter.convertSpToDp(TextUnit.value(textUnit))
    } else {
        error("Only Sp can convert to Px")
    }
}
