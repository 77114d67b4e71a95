/*
 * Renders one of three composable bodies through a single function type. A private primary
 * constructor stores two untyped slots, icon and label, and each public constructor fixes variant
 * and fills those slots with its own argument types. invoke switches on variant and casts the
 * slots back, so the casts hold only because every constructor pairs its variant with matching
 * types. Variant 0 draws its own row, while 1 and any other value forward to other composables
 * with the same composer.
 */
package app.transfer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dispatch.ActionReference
import app.compose.util.CoroutineUtils
import app.share.actions.DispatchingLambda
import app.documents2.DocumentsScreenKt
import app.theme.toBrush

/**
 * Three composable bodies sharing one class; [variant] is fixed by the constructor used.
 */
class CastContentLambda private constructor(
    /** Selects which composable body to render. */
    val variant: Int,
    /** Meaning depends on variant. */
    val selected: Boolean,
    /** Meaning depends on variant. */
    val icon: Any,
    /** Meaning depends on variant. */
    val label: Any,
) : (Composer, Int) -> Unit {

    constructor(label: String, icon: ImageVector, selected: Boolean) : this(0, selected, icon, label)

    /**
     * The changed argument is dropped; the view model fills the icon slot and the action fills the
     * label slot.
     */
    constructor(selected: Boolean, viewModel: ActionReference, action: DispatchingLambda, changed: Int) :
        this(1, selected, viewModel, action)

    /**
     * In variant 2, icon holds onClick and label holds onToggle.
     */
    constructor(selected: Boolean, onClick: () -> Unit, onToggle: Function1<Boolean, Unit>, changed: Int) :
        this(2, selected, onClick, onToggle)

    override fun invoke(p: Composer, changed: Int) {
        when (variant) {
            // Icon and label centred on a full-size background; the gradient is used when not selected.
            0 -> {
                // Infix and binds tighter than ==, so this tests (changed and 0xb) == 2: with
                // changed = 2 a skipping composer jumps to the group end, while changed = 3 masks
                // to 3 and the row is drawn.
                if (changed and 0xb == 2 && p.skipping) {
                    p.skipToGroupEnd()
                    return
                }
                // The gradient list is rebuilt on every run of this branch.
                val background: Brush = if (selected) ThemeColors.selectedBrush else {
                    toBrush(listOf(Color(4281549141L), Color(4282865001L)))
                }
                Row(
                    modifier = Modifier.fillMaxSize().background(background).padding(horizontal = 14.dp),
                    horizontalArrangement = Arrangement.e,
                    verticalAlignment = Alignment.G,
                ) {
                    // The icon gets no content description, leaving the label text to describe the
                    // row.
                    Icon(icon as ImageVector, null, Modifier.size(18.dp), Color.White)
                    Spacer(Modifier.width(8.dp))
                    Text(
                        text = label as String,
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.E,
                        maxLines = 1,
                    )
                }
            }
            1 -> {
                // Flags come from the constant 1, not from the incoming changed value.
                val f0 = updateChangedFlags(1)
                val viewModel = icon as ActionReference
                val action = label as DispatchingLambda
                DocumentsScreenKt.DocumentsSection(selected, viewModel, action, p, f0)
            }
            else -> {
                // As in variant 1, the flags come from a constant, here 49, and the incoming
                // changed value is not used.
                val f0 = updateChangedFlags(49)
                CoroutineUtils.ToggleRow(
                    selected,
                    icon as Function0<Unit>,
                    label as Function1<Boolean, Unit>,
                    p,
                    f0
                )
            }
        }
    }
}
