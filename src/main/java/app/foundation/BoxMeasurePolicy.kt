// androidx.compose.foundation.layout.BoxMeasurePolicy (private to the library's Box.kt) under an
// invented name: the alias names the MeasurePolicy it implements, and alignment is its private
// alignment (BoxMeasurePolicy.access$getAlignment$p, by reflection).
package app.foundation

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

typealias BoxMeasurePolicy = MeasurePolicy

private val alignmentGetter by lazy {
    val policy = Class.forName("androidx.compose.foundation.layout.BoxMeasurePolicy")
    policy.getDeclaredMethod("access\$getAlignment\$p", policy).apply { isAccessible = true }
}

val MeasurePolicy.alignment: Alignment get() = alignmentGetter.invoke(null, this) as Alignment
