@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Maps androidx.compose.ui.unit.TextUnit and TextUnitType on the packed Long that R8 left in the app's
// copy of DensityWithConverter: unitType and value read a packed TextUnit (its rawType and value),
// TextUnitType.matches compares two raw unit types, packLongAndFloatBits is TextUnit's pack.
package app.compose.util

object TextUnit {
    fun unitType(packed: Long): Long = androidx.compose.ui.unit.TextUnit(packed).rawType

    fun value(packed: Long): Float = androidx.compose.ui.unit.TextUnit(packed).value
}

object TextUnitType {
    fun matches(type: Long, other: Long): Boolean =
        androidx.compose.ui.unit.TextUnitType(type) == androidx.compose.ui.unit.TextUnitType(other)
}

fun packLongAndFloatBits(unitType: Long, value: Float): Long = androidx.compose.ui.unit.pack(unitType, value).packedValue
