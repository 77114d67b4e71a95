@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Maps androidx.compose.foundation.text.selection.SelectionMagnifierKt's constants (internal to
// foundation) under an invented holder name: displacementThreshold = OffsetDisplacementThreshold (as its
// packed Long), offsetConverter = UnspecifiedSafeOffsetVectorConverter.
package selection

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.foundation.text.selection.OffsetDisplacementThreshold
import androidx.compose.foundation.text.selection.UnspecifiedSafeOffsetVectorConverter
import androidx.compose.ui.geometry.Offset

object MagnifierDefaults {
    @JvmField val displacementThreshold: Long = OffsetDisplacementThreshold.packedValue

    @JvmField val offsetConverter: TwoWayConverter<Offset, AnimationVector2D> = UnspecifiedSafeOffsetVectorConverter
}
