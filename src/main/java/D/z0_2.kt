// The modifier factory of androidx.compose.foundation's text selection magnifier under its R8 name (the
// composed block of animatedSelectionMagnifier with the platform magnifier the selection managers pass
// it): the magnifier follows the animated centre and reports its size through onSizeChanged.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package D

import androidx.compose.foundation.PlatformMagnifierFactory
import androidx.compose.foundation.magnifier
import androidx.compose.foundation.text.selection.animatedSelectionMagnifier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.DpSize

class z0_2(private val center: Function0<*>, private val onSizeChanged: Function1<*, *>) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any? =
        Modifier.animatedSelectionMagnifier(center as () -> Offset) { animatedCenter ->
            Modifier.magnifier(
                sourceCenter = { animatedCenter() },
                onSizeChanged = onSizeChanged as (DpSize) -> Unit,
                useTextDefault = true,
                platformMagnifierFactory = PlatformMagnifierFactory.getForCurrentPlatform(),
            )
        }
}
