/*
 * A composable lambda class with three bodies chosen by action: top bar actions, a storage cleanup
 * row, and a storage section that holds that row. Each body takes the composer and change bits
 * from its second and third arguments. The section body builds a new instance with action 1 as its
 * content, so tint, messageState, viewModel and context pass unchanged from section to row.
 * messageState supplies the row's summary text, and the scan, toggle and clean actions are built
 * from the same viewModel and context.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.media.ui2

import O.*
import android.content.Context
import androidx.compose.material3.MinimumInteractiveModifier
import androidx.compose.ui.platform.testTag
import app.compose.util.SettingsComponents
import app.remote.MediaViewModel
import app.remote.ViewModelAction
import a0.*
import L.*

class StorageCleanupContent(
    val tint: Long,
    val messageState: O.a0_2,
    val viewModel: MediaViewModel,
    val context: Context,
    val action: Int
) : (Any?, Any?, Any?) -> Any? {

    // The public constructor always yields the top bar body, code 0.
    constructor(viewModel: MediaViewModel, context: Context, tint: Long, messageState: O.a0_2) :
        this(tint, messageState, viewModel, context, 0)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (action) {
            0 -> {
                // Top app bar actions
                val composer = p2 as O.p_2
                val changed = (p3 as Number).toInt()
                // When the masked change bits equal 16 and composer.D() is true, composer.Q() runs
                // and nothing is emitted; the same check opens every branch.
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Code 3 starts a scan and shows the longer scan message outside TV mode.
                    val scanAction = MenuActionHandler(3, context, viewModel)
                    val modifier = a0.n_2.a
                    val scanModifier = modifier.testTag("scan_storage_button")
                    // The scan button is tagged scan_storage_button and gets an IconContent built
                    // with the same tint and messageState as its content.
                    L.j1_2.i(
                        scanAction, scanModifier.k(MinimumInteractiveModifier), false, null,
                        W.c_2.b(1477154371, IconContent(tint, messageState, 0), composer), composer, 196656, 28
                    )
                    // The toggle is emitted only in TV mode, after the scan button; it runs
                    // ViewModelAction code 16 and takes its colors from two fields of the current
                    // color scheme.
                    if (viewModel.isTvMode) {
                        val colorSchemeLocal = L.q0_2.a
                        val colors = L.D_2.a(
                            (composer.k(colorSchemeLocal) as L.o0_2).c,
                            (composer.k(colorSchemeLocal) as L.o0_2).d,
                            composer, 12
                        )
                        val horizontal = 10f
                        val shape = C.e_2.b(horizontal)
                        val toggleModifier = androidx.compose.foundation.layout.a_2.n(
                            modifier, 0.0f, 0.0f, 6f, 0.0f, 11
                        ).testTag("tv_mode_toggle")
                        val vertical = 4f
                        // Padding of 10 horizontally and 4 vertically, with the same 10 used for
                        // the shape.
                        val padding = w.b0_2(horizontal, vertical, horizontal, vertical)
                        L.j1_2.b(
                            ViewModelAction(viewModel, 16), toggleModifier, false, shape, colors, null, null,
                            padding, ButtonContents.tvToggle, composer, 817889328, 356
                        )
                    }
                }
            }
            1 -> {
                // Cleanup row inside the storage section
                val composer = p2 as O.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // messageState must hold a non-null String; a blank value shows the default
                    // description, any other value is shown as is.
                    val value = messageState.value as String
                    val summary = if (value.isBlank())
                        "Clears app cache and old incomplete TV downloads. Your media files and saved downloads stay safe."
                    else value
                    val icon = Z4.l0_2.n()
                    val accent = h0.P_2.d(4294286859L)
                    // The Clean button runs SettingsAction code 4, built with the same viewModel,
                    // context and messageState.
                    val cleanAction = SettingsAction(viewModel, context, messageState, 4)
                    SettingsComponents.actionRow(
                        "Storage Cleanup", summary, icon, tint, accent, "Clean", cleanAction, composer, 221190, 128
                    )
                }
            }
            else -> {
                // Storage section list item
                val composer = p2 as O.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // The section's content is a new instance with action 1, so the cleanup row
                    // renders inside this section.
                    SettingsComponents.section(
                        "Storage", "Cleanup is scoped to app cache and incomplete app downloads.", tint,
                        null,
                        W.c_2.b(1962994182, StorageCleanupContent(tint, messageState, viewModel, context, 1), composer),
                        composer, 24630
                    )
                }
            }
        }
        // Every branch returns Unit.
        return Unit
    }
}
