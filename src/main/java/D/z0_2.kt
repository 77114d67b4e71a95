// The modifier factory of androidx.compose.foundation's text selection magnifier under its R8 name (the
// composed block of animatedSelectionMagnifier with the platform magnifier the selection managers pass
// it): the magnifier follows the animated centre and reports its size through onSizeChanged. Built
// from a ContextMenuColors and a builder, it is instead the context menu popup's column content
// (ContextMenuPopup's): the remembered menu scope is cleared, filled by the builder and shown.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package D

import androidx.compose.foundation.PlatformMagnifierFactory
import androidx.compose.foundation.magnifier
import androidx.compose.foundation.text.selection.animatedSelectionMagnifier
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import w.callComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.DpSize

class z0_2 private constructor(private val center: Any?, private val onSizeChanged: Function1<*, *>, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    constructor(center: Function0<*>, onSizeChanged: Function1<*, *>) : this(center, onSizeChanged, 0)

    constructor(colors: ContextMenuColors, builder: Function1<*, *>) : this(colors, builder, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any? =
        if (kind == 1) {
            (composer as Composer).callComposable {
                val scope = remember { ContextMenuScope() }
                scope.clear()
                (onSizeChanged as (ContextMenuScope) -> Unit).invoke(scope)
                scope.Content(center as ContextMenuColors)
            }
        } else Modifier.animatedSelectionMagnifier(center as () -> Offset) { animatedCenter ->
            Modifier.magnifier(
                sourceCenter = { animatedCenter() },
                onSizeChanged = onSizeChanged as (DpSize) -> Unit,
                useTextDefault = true,
                platformMagnifierFactory = PlatformMagnifierFactory.getForCurrentPlatform(),
            )
        }
}
