// material3's Checkbox sizes (androidx.compose.material3.CheckboxKt's private StrokeWidth and
// RadiusSize, both 2.dp in material3 1.3.1) under an invented name, as raw Dp values: the box's
// border width and corner radius that ShareScreenLambda kind 0 (the checkbox's draw) reads.
package app.ui

object CheckboxSizes {
    const val strokeWidth: Float = 2f
    const val cornerRadius: Float = 2f
}
