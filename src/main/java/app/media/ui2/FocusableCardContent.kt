/*
 * Draws one of two amber, focus-aware buttons, chosen by kind, and each kind selects its own click
 * model, focus handler and button content. Focus changes go to a remembered handler built from the
 * hover and pressed states. The hover state drives the button's scale and border.
 */
package app.media.ui2

import android.content.Context
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.transfer.PairingStateLambda
import app.remote.MediaViewModel
import h0.*

class FocusableButtonContent(
    private val focusRequester: FocusRequester,
    private val viewModel: MediaViewModel,
    private val selectedState: MutableState<Boolean>,
    private val context: Context,
    private val hoverState: MutableState<Boolean>,
    private val pressedState: MutableState<Boolean>,
    private val kind: Int,
) {
    @Composable
    fun invoke() {
        // kind 0 gives model 7, pairKind 4 and the first button content, and every other kind
        // gives 8, 5 and the second.
        val model = if (kind == 0) 7 else 8
        val shape = if (kind == 0) Frame.firstButtonContent else Frame.secondButtonContent
        val click = PlayerActions(viewModel, selectedState, context, model)
        val pairKind = if (kind == 0) 4 else 5
        // remember has no keys, so the handler built on first composition, with its states and
        // pairKind, is kept across recompositions.
        val onFocus = remember { PairingStateLambda(hoverState, pressedState, pairKind) }
        // When hovered, the button grows to 108% and gets a 3 dp border. Otherwise it stays at
        // normal size with a zero-width border.
        val protected = androidx.compose.ui.focus.a_2.c(Modifier.focusRequester(focusRequester), onFocus)
            .scale(if (hoverState.value) 1.08f else 1f)
            .border(
                width = if (hoverState.value) 3.dp else 0.dp,
                color = Color(h0.v_2.f.toULong()),
                shape = RoundedCornerShape(12),
            )
        val colors = ButtonDefaults.buttonColors(
            containerColor = Color(0xFFF59E0B),
            contentColor = Color(h0.v_2.b.toULong()),
        )
        Button(
            onClick = click,
            modifier = protected,
            colors = colors,
            content = shape,
        )
    }
}
