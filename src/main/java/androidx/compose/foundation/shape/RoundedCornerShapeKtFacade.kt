// androidx.compose.foundation.shape.RoundedCornerShapeKt, the file facade of RoundedCornerShape.kt, which
// code written against its Java form names; Kotlin cannot name a file facade, so the name is an alias of
// this object: RoundedCornerShape(size), the Dp as an Int literal (the R8 adapter C.e_2.b).
package androidx.compose.foundation.shape

typealias RoundedCornerShapeKt = RoundedCornerShapeKtFacade

object RoundedCornerShapeKtFacade {
    @JvmStatic
    fun RoundedCornerShape(size: Int): RoundedCornerShape = C.e_2.b(size)
}
