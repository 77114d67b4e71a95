/*
 * Draws one media card as a composable body. Unless the call can be skipped, it builds an
 * AdjustmentCallback from the shared states and a focus modifier tied to scope through a cached
 * ClickCallback. It then lets focusedState set the scale and width values before passing both on
 * to L.j1_2.b.
 */
package app.media.ui2

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.cache
import androidx.compose.ui.Modifier
import app.documents.DocumentRepository
import h0.*

class MediaCardContent(
    private val scope: f0.o_2,
    private val focusState: MediaActionHandler,
    private val hoverState: MediaActionHandler,
    private val sourceState: N7.C_2,
    private val itemState: LaunchAction,
    private val selectedState: MutableState<DocumentRepository?>,
    private val highlightState: MutableState<Boolean?>,
    private val navigator: DocumentRepository,
    private val context: Context,
    private val pressedState: MutableState<Boolean?>,
    private val enabledState: MutableState<*>,
    private val visibleState: MutableState<Boolean?>,
    private val focusedState: MutableState<Boolean>

) : (Composer, Int) -> Unit {

    override operator fun invoke(composer: Composer, changed: Int) {
        // A masked value of 2 means no parameter changed, so when skipping is allowed nothing
        // below is rebuilt.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val adjustment = AdjustmentCallback(focusState, hoverState, sourceState, itemState, selectedState, highlightState, navigator, context, pressedState, enabledState, visibleState)
            val focusMod = androidx.compose.ui.focus.a_2.b(Modifier, scope)
            composer.startReplaceableGroup(-1952152560)
            // With invalid set to false, cache keeps the first ClickCallback across
            // recompositions, so the focus modifier receives that same instance each time.
            val onClick = composer.cache(false) { ClickCallback(focusedState, 21) }
            composer.endReplaceableGroup()
            // Focused cards are scaled up and get a border.
            val scaled = U0.d_2.m0(androidx.compose.ui.focus.a_2.c(focusMod, onClick), if (focusedState.value) 1.08f else 1.0f)
            // When focusedState.value is true this gives scale 1.08 and width 3; otherwise it
            // gives 1.0 and 0.
            L.j1_2.b(
                adjustment, U0.g.p(scaled, if (focusedState.value) 3f else 0f, h0.v_2.f, C.e_2.b(12)),
                false, null, L.D_2.a(h0.P_2.d(4292617766L), h0.v_2.f, composer, 12), null, null, null, ColorFilter2.content, composer, 805306368, 492)
        }
    }
}
