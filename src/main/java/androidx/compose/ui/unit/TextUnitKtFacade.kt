@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// androidx.compose.ui.unit.TextUnitKt, the file facade of TextUnit.kt, which code written against its
// Java form names; Kotlin cannot name a file facade, so the name is an alias of this object:
// getSp(value) = Int.sp, as its packed Long.
package androidx.compose.ui.unit

typealias TextUnitKt = TextUnitKtFacade

object TextUnitKtFacade {
    @JvmStatic
    fun getSp(value: Int): Long = value.sp.packedValue
}
