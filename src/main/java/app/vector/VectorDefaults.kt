// Maps androidx.compose.ui.graphics.vector.VectorKt's DefaultFillType (as its raw Int), as the R8 name
// n0.H_2 maps it.
package app.vector

object VectorDefaults {
    @JvmField val defaultFillType: Int = n0.H_2.a
}
