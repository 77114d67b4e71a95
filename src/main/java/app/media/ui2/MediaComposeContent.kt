/*
 * Renders one of three Compose layouts from a single callable object: a now-playing mini player, a
 * slideshow panel, or a phone-keyboard text field with two rows of labelled icon buttons. Each
 * secondary constructor fixes kind and packs its arguments into the same untyped slots, and invoke
 * casts those slots back to the types that constructor stored. The first two layouts hand a
 * content object, an 8f shape and colours to an outer composable call, while the third lays out
 * its controls directly. Callbacks either pass through unchanged or are wrapped in
 * DispatchingLambda inside remember, so recompositions reuse the wrapper while its source stays
 * the same.
 */
package app.media.ui2

import O.*
import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.remote.MediaViewModel
import app.remote.TvControlAction
import app.dispatch.ActionLambda
import app.compose.DispatchingLambda
import app.ui.NowPlayingMiniPlayerContent
import app.ui.RemoteTextField
import app.transfer.SessionMenuAction
import com.example.domain.model.MediaItem
import com.example.domain.model.MediaType
import a0.*
import h0.*
import L.*
import w.*

class MediaComposeContent(
    private val kind: Int,
    private val accentColor: Long,
    private val isCompact: Boolean,
    private val dataHolder: Any?,
    private val stateSource: Any?,
    private val viewState: Any?,
    private val model: Any?,
    private val type: Any?,
    private val text: Any?,
    private val label: Any?,
) {
    // Kind 0 puts the controller in dataHolder, onAction in stateSource, closeAction in viewState
    // and item in model, and the remaining slots keep their names; invoke relies on this mapping
    // for its casts.
    constructor(
        accentColor: Long,
        controller: TvControlAction,
        onAction: ActionLambda,
        closeAction: CloseAction,
        item: MediaItem,
        type: MediaType,
        text: String,
        label: String,
        isCompact: Boolean,
    ) : this(
        kind = 0,
        accentColor = accentColor,
        isCompact = isCompact,
        dataHolder = controller,
        stateSource = onAction,
        viewState = closeAction,
        model = item,
        type = type,
        text = text,
        label = label,
    )

    // Kind 1 puts the colour state in dataHolder, the view model in model and the Context in
    // label, so in this layout label holds no text.
    constructor(
        accentColor: Long,
        colorState: androidx.compose.runtime.State<*>,
        isCompact: Boolean,
        stateSource: androidx.compose.runtime.MutableState<*>,
        viewState: O.d0_2,
        viewModel: MediaViewModel,
        typeState: androidx.compose.runtime.MutableState<*>,
        textState: androidx.compose.runtime.MutableState<*>,
        context: Context,
    ) : this(
        kind = 1,
        accentColor = accentColor,
        isCompact = isCompact,
        dataHolder = colorState,
        stateSource = stateSource,
        viewState = viewState,
        model = viewModel,
        type = typeState,
        text = textState,
        label = context,
    )

    // Kind 2 puts onTextChange in dataHolder, and the five button callbacks fill stateSource,
    // viewState, model, type and label in the order Voice, Search, Send, Delete, Clear.
    constructor(
        text: String,
        onTextChange: (String) -> Unit,
        accentColor: Long,
        isCompact: Boolean,
        onVoice: ActionLambda,
        onSearch: PlayerActions,
        onSend: PlayerActions,
        onDelete: SessionMenuAction,
        onClear: SessionMenuAction,
    ) : this(
        kind = 2,
        accentColor = accentColor,
        isCompact = isCompact,
        dataHolder = onTextChange,
        stateSource = onVoice,
        viewState = onSearch,
        model = onSend,
        type = onDelete,
        text = text,
        label = onClear,
    )

    // kind selects which of the three layouts is rendered.
    @Composable
    operator fun invoke(scope: Any?) {
        // The casts in each branch match only what the constructor for that kind stored, so
        // building with the primary constructor and a mismatched kind makes them throw
        // ClassCastException; any kind other than 0 or 1 draws the text-field layout.
        when (kind) {
            0 -> {
                // Only layout 0 reads scope, and here it must be a w.t_2 or the cast throws.
                val boxScope = scope as w.t_2
                // Compactness here comes from boxScope.a() and not from the isCompact field: a
                // value of 320 gives height 30, button 34 and padding 7, while 400 gives 32, 38
                // and 10.
                val compact = boxScope.a() < 360
                val miniPlayerHeight = if (compact) 30f else 32f
                val miniPlayerButtonSize = if (compact) 34f else 38f
                val miniPlayerBg = h0.v_2.c(L.q0_2.a.current.p, 0.98f)
                val miniPlayerProgressHeight = 6f
                // The track value is built the same way in layouts 0 and 1, from the accent colour
                // with 0.1f.
                val miniProgressTrack = U0.j_2.a(h0.v_2.c(accentColor, 0.1f), 1)
                val shape = C.e_2.b(8f)
                val innerPadding = if (compact) 7f else 10f
                val innerModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.c_2.f(a0.n_2.a, 1.0f),
                    innerPadding,
                    3,
                )
                // The click handler is kept across recompositions for the same controller.
                val onMiniPlayerClick = remember(dataHolder) {
                    // The cast to TvControlAction runs only when the remembered value is first
                    // computed or when dataHolder changes.
                    DispatchingLambda(dataHolder as TvControlAction, 25)
                }
                // The click lambda is attached to innerModifier first, and that result is then
                // wrapped with the string "tv_now_playing_mini_player".
                val finalModifier = androidx.compose.ui.platform.a_2.a(
                    androidx.compose.foundation.a_2.f(
                        innerModifier,
                        false,
                        null,
                        onMiniPlayerClick,
                        7,
                    ),
                    "tv_now_playing_mini_player",
                )
                // The same 6f value fills two adjacent arguments, and the content receives both
                // the measured compact flag and the caller's isCompact.
                L.o3_2.a(
                    finalModifier,
                    shape,
                    miniPlayerBg,
                    0L,
                    miniPlayerProgressHeight,
                    miniPlayerProgressHeight,
                    miniProgressTrack,
                    NowPlayingMiniPlayerContent(
                        compact,
                        miniPlayerButtonSize,
                        accentColor,
                        stateSource as ActionLambda,
                        miniPlayerHeight,
                        viewState as CloseAction,
                        model as MediaItem,
                        type as MediaType,
                        text as String,
                        label as String,
                        isCompact,
                    ),
                )
            }
            1 -> {
                // Layout 1 never reads scope, so any value may be passed for it.
                val slideshowModifier = androidx.compose.foundation.layout.c_2.f(a0.n_2.a, 1.0f)
                val slideshowShape = C.e_2.b(8f)
                // Reading .value of the State here makes this layout recompose when the colour
                // state changes; the stored value must be an h0.v_2 or the cast throws.
                val slideshowContainerColor = L.j1_2.m(
                    ((dataHolder as androidx.compose.runtime.State<*>).value as h0.v_2).a,
                )
                val slideshowProgressTrack = U0.j_2.a(h0.v_2.c(accentColor, 0.1f), 1)
                // SlideshowPanel receives the view model, the three mutable states and the Context
                // that the kind 1 constructor stored.
                L.j1_2.c(
                    slideshowModifier,
                    slideshowShape,
                    slideshowContainerColor,
                    null,
                    slideshowProgressTrack,
                    SlideshowPanel(
                        isCompact,
                        accentColor,
                        stateSource as androidx.compose.runtime.MutableState<*>,
                        viewState as O.d0_2,
                        model as MediaViewModel,
                        type as androidx.compose.runtime.MutableState<*>,
                        text as androidx.compose.runtime.MutableState<*>,
                        label as Context,
                    ),
                )
            }
            else -> {
                // The value of y6.a_2.s() is passed as the last argument of RemoteTextField, and
                // the same call also supplies the Search button's icon below.
                val haptics = y6.a_2.s()
                // The field shows the caller's text and reports every edit through the
                // onTextChange callback held in dataHolder.
                RemoteTextField(
                    text as String,
                    dataHolder as (String) -> Unit,
                    "Type with phone keyboard",
                    androidx.compose.foundation.layout.c_2.f(a0.n_2.a, 1.0f),
                    accentColor,
                    isCompact,
                    haptics,
                )
                // Both rows take full width and share transportAlignment in Row's vertical
                // alignment slot, with w.g(8f) in its horizontal arrangement slot.
                val transportModifier = androidx.compose.foundation.layout.c_2.f(a0.n_2.a, 1.0f)
                val transportAlignment = a0.b_2.F
                Row(transportModifier, w.g(8f), transportAlignment) {
                    // Voice runs the onVoice callback directly, and its icon comes from y6.a_2.j
                    // or is built in the block below.
                    IconLabelButton(
                        "Voice",
                        // Icon vectors are built once and cached.
                        y6.a_2.j ?: run {
                            // This block runs only while y6.a_2.j is still null.
                            val iconColor = h0.v_2.b
                            val materialIcon = n0.e_2("Filled.Mic", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val pathBuilder = I1.a_2.d(12.0F, 14.0F)
                            pathBuilder.e(1.66F, 0.0F, 2.99F, -1.34F, 2.99F, -3.0F)
                            pathBuilder.h(15.0F, 5.0F)
                            pathBuilder.e(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F)
                            pathBuilder.k(9.0F, 3.34F, 9.0F, 5.0F)
                            pathBuilder.o(6.0F)
                            pathBuilder.e(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F)
                            pathBuilder.c()
                            pathBuilder.j(17.3F, 11.0F)
                            pathBuilder.e(0.0F, 3.0F, -2.54F, 5.1F, -5.3F, 5.1F)
                            pathBuilder.k(6.7F, 14.0F, 6.7F, 11.0F)
                            pathBuilder.h(5.0F, 11.0F)
                            pathBuilder.e(0.0F, 3.41F, 2.72F, 6.23F, 6.0F, 6.72F)
                            pathBuilder.h(11.0F, 21.0F)
                            pathBuilder.g(2.0F)
                            pathBuilder.o(-3.28F)
                            pathBuilder.e(3.28F, -0.48F, 6.0F, -3.3F, 6.0F, -6.72F)
                            pathBuilder.g(-1.7F)
                            pathBuilder.c()
                            n0.e_2.a(materialIcon, pathBuilder.w, 0, h0.X_2(iconColor))
                            val imageVector = materialIcon.b()
                            // Storing the vector before returning lets the elvis above return it
                            // directly on later calls.
                            y6.a_2.j = imageVector
                            imageVector
                        },
                        accentColor,
                        w.i0_2.a.a(a0.n_2.a, 1.0f, true),
                        stateSource as ActionLambda,
                    )
                    // Search and Send pass their PlayerActions objects straight through as the
                    // click action.
                    IconLabelButton("Search", y6.a_2.s(), accentColor, w.i0_2.a.a(a0.n_2.a, 1.0f, true), viewState as PlayerActions)
                    IconLabelButton("Send", Z4.l0_2.x(), accentColor, w.i0_2.a.a(a0.n_2.a, 1.0f, true), model as PlayerActions)
                }
                val utilityModifier = androidx.compose.foundation.layout.c_2.f(a0.n_2.a, 1.0f)
                Row(utilityModifier, w.g(8f), transportAlignment) {
                    // Delete's icon follows the same build-and-store pattern as Voice, with
                    // a8.b_2.b as its cache.
                    IconLabelButton(
                        "Delete",
                        a8.b_2.b ?: run {
                            val iconColor = h0.v_2.b
                            val materialIcon = n0.e_2("Filled.Backspace", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val pathBuilder = I1.a_2.e(22.0F, 3.0F, 7.0F, 3.0F)
                            pathBuilder.e(-0.69F, 0.0F, -1.23F, 0.35F, -1.59F, 0.88F)
                            pathBuilder.h(0.0F, 12.0F)
                            pathBuilder.i(5.41F, 8.11F)
                            pathBuilder.e(0.36F, 0.53F, 0.9F, 0.89F, 1.59F, 0.89F)
                            pathBuilder.g(15.0F)
                            pathBuilder.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F)
                            pathBuilder.h(24.0F, 5.0F)
                            pathBuilder.e(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F)
                            I1.a_2.n(pathBuilder, 19.0F, 15.59F, 17.59F, 17.0F)
                            pathBuilder.h(14.0F, 13.41F)
                            pathBuilder.h(10.41F, 17.0F)
                            pathBuilder.h(9.0F, 15.59F)
                            pathBuilder.h(12.59F, 12.0F)
                            pathBuilder.h(9.0F, 8.41F)
                            pathBuilder.h(10.41F, 7.0F)
                            pathBuilder.h(14.0F, 10.59F)
                            pathBuilder.h(17.59F, 7.0F)
                            pathBuilder.h(19.0F, 8.41F)
                            I1.a_2.s(pathBuilder, 15.41F, 12.0F, 19.0F, 15.59F)
                            n0.e_2.a(materialIcon, pathBuilder.w, 0, h0.X_2(iconColor))
                            val imageVector = materialIcon.b()
                            // Once stored here, the vector is returned by the elvis above, and the
                            // path is not rebuilt on later calls.
                            a8.b_2.b = imageVector
                            imageVector
                        },
                        accentColor,
                        w.i0_2.a.a(a0.n_2.a, 1.0f, true),
                        type as SessionMenuAction,
                    )
                    // Clear uses the SessionMenuAction held in label.
                    IconLabelButton("Clear", a.a_2.n(), accentColor, w.i0_2.a.a(a0.n_2.a, 1.0f, true), label as SessionMenuAction)
                    // Open Search reuses the onSearch object from viewState but wraps it in a
                    // DispatchingLambda with 26, remembered by viewState so the wrapper lasts
                    // until that object changes.
                    IconLabelButton(
                        "Open Search",
                        r0.d_2.E(),
                        accentColor,
                        w.i0_2.a.a(a0.n_2.a, 1.0f, true),
                        remember(viewState) { DispatchingLambda(viewState as PlayerActions, 26) },
                    )
                }
            }
        }
    }
}
