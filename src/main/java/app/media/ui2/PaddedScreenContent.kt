/*
 * Draws the screen body as a full-size box whose background color depends on themeName and which
 * receives the given padding. Inside it, a transition call is keyed by currentScreen's value, and
 * its content is a ScreenContent built from the captured view model, colors, states and context.
 * After that come an optional overlay, shown when uiState is busy and dimming is allowed, and a
 * message call fed from messageState. The states are read on every invocation, so their current
 * values decide what each call emits.
 */
package app.media.ui2

import O.*
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.PaddingValues
import app.remote.MediaViewModel
import app.remote.RemoteUiState
import app.remote.TvPlaybackState
import app.media.ui2.ScreenSwitcherContent as ScreenContent
import com.google.android.gms.internal.ads.ts
import h0.*
import w.*
import U0.l

/**
 * Only currentScreen, uiState, isDimDisabled and messageState are read directly; the other fields
 * pass into ScreenContent, with accentColor also going to the message call.
 */
class PaddedScreenContent(
    val themeName: String,
    val isDimDisabled: Boolean,
    val currentScreen: MutableState<String>,
    val viewModel: MediaViewModel,
    val accentColor: Long,
    val selectionState: MutableState<Boolean>,
    val detailState: MutableState<TvPlaybackState>,
    val messageState: MutableState<*>,
    val context: Context,
    val uiState: MutableState<RemoteUiState>,
) : (PaddingValues, O.p_2, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: O.p_2, changed: Int) {
        // Skip recomposition when the padding is unchanged
        if (((if ((changed and 0xe) == 0) changed or (if (composer.f(padding)) 4 else 2) else changed) and 0x5b) == 18 && composer.D()) {
            composer.Q()
        } else {
            val fillMaxSize = androidx.compose.foundation.layout.c_2.c
            // Exact, case-sensitive match: only "Light" picks h0.v_2.f, and any other name,
            // including "light", gets h0.v_2.i.
            val backgroundColor = if (themeName == "Light") h0.v_2.f else h0.v_2.i
            val shape = h0.P_2.a
            val bg = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.b(fillMaxSize, backgroundColor, shape), padding)
            val boxPolicy = w.o_2.e(a0.b_2.w, false)
            val compoundKey = composer.P_3
            val localMap = composer.m()
            val boxModifier = a0.a_2.c(composer, bg)
            val nodeConstructor = z0.j_2.b
            composer.a0()
            if (composer.O_3) {
                composer.l(nodeConstructor)
            } else {
                composer.j0()
            }
            O.d_2.b0(composer, boxPolicy, z0.j_2.f)
            O.d_2.b0(composer, localMap, z0.j_2.e)
            val setCompoundKey = z0.j_2.g
            if (composer.O_3 || composer.M() != compoundKey) {
                ts.r(compoundKey, composer, compoundKey, setCompoundKey)
            }
            O.d_2.b0(composer, boxModifier, z0.j_2.d)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            // currentScreen's value is the first argument, paired with the fixed
            // ScreenTransitions.screenSwitch and the label "ScreenTransition". The content lambda
            // receives everything except currentScreen, uiState and isDimDisabled.
            U0.g.a(
                currentScreen.value, null, ScreenTransitions.screenSwitch, null, "ScreenTransition", null,
                W.c_2.b(1886250705, ScreenContent(viewModel, accentColor, themeName, selectionState, detailState, messageState, context), composer),
                composer, 1597824, 42,
            )
            composer.W(-884512826)
            // Dim the screen while busy
            if (!isDimDisabled && uiState.value.isBusy) {
                w.o_2.a(androidx.compose.foundation.a_2.b(boxScope.b(), h0.v_2.c(h0.v_2.b, 0.16f), shape), composer, 0)
            }
            composer.q(false)
            // messageState must hold null or a Pair whose second value is a non-null String;
            // anything else throws at one of the two casts.
            val message = messageState.value as Pair<*, *>?
            composer.W(-1403079219)
            if (message != null) {
                U0.g.l(message.second as String, accentColor, composer, 0)
            }
            composer.q(false)
            // Closes the outer box after the overlay and message, so both are emitted inside it.
            composer.q(true)
        }
    }
}
