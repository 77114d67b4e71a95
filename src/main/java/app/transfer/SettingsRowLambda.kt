/*
 * Runs one of six composable bodies chosen by kind, each reading its state value at composition
 * time and wiring viewModel callbacks. Kind 0 draws the ShareTopBar title, 1 the
 * FeatureVisibilityPanel, 2 a ToggleGrid of six modes plus ModesSummary, and 4 a
 * SettingsSwitchRow. Kind 3 and the else branch put section text around a new SettingsRowLambda
 * built from the same viewModel, colour and state. That way the inner kind 2 or kind 4 body reads
 * the very state the outer one holds. The value in state must have the type its branch casts to.
 */
package app.transfer

import O.*
import app.media.ui2.ProfileToggleOption
import app.remote.EntertainmentModes
import app.remote.MediaViewModel
import app.remote.MediaViewModelLambda
import app.storage.FeatureVisibilitySettings as FeatureVisibility
import app.ui.ModePanels
import app.ui.SettingsSections
import app.ui.ShareScreens

// Content of the share header, the feature panel, the modes section and the library sharing section.
class SettingsRowLambda : kotlin.jvm.internal.Lambda<Any?>, Function3<Any?, Any?, Any?, Any?> {
    /**
     * The first two constructors take kind from the caller and differ only in the order of state
     * and viewModel; the third always sets kind 2.
     */
    @JvmField val kind: Int
    @JvmField val contentColor: Long
    /**
     * Its value is read as a ShareScreen (0), a FeatureVisibility (1), EntertainmentModes (2 and
     * 3) or a Boolean (4 and else).
     */
    @JvmField val state: O.a0_2
    @JvmField val viewModel: MediaViewModel

    constructor(contentColor: Long, state: O.a0_2, viewModel: MediaViewModel, kind: Int) : super(3) {
        this.kind = kind
        this.contentColor = contentColor
        this.state = state
        this.viewModel = viewModel
    }

    constructor(contentColor: Long, viewModel: MediaViewModel, state: O.a0_2, kind: Int) : super(3) {
        this.kind = kind
        this.contentColor = contentColor
        this.viewModel = viewModel
        this.state = state
    }

    constructor(viewModel: MediaViewModel, contentColor: Long, state: O.a0_2) : super(3) {
        kind = 2
        this.viewModel = viewModel
        this.contentColor = contentColor
        this.state = state
    }

    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as O.p_2
                val changed = (changedArg as Number).toInt()
                // Skips when nothing changed since the last composition.
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val state = this.state
                    // The title follows the enum ordinal, for example ordinal 3 gives
                    // Connecting...; any ordinal above 7 reaches the throw.
                    val title: String = when ((state.getValue() as ShareScreen).ordinal) {
                        0 -> "Phone Share"
                        1 -> "Send Files"
                        2 -> "Receive Files"
                        3 -> "Connecting..."
                        4 -> "Connected"
                        5 -> "Select Files"
                        6 -> "Transfer Activity"
                        7 -> "Transfer History"
                        else -> throw A4.r_2(0)
                    }
                    // The back action gets this same state cast to MutableState<Any>, so state
                    // must really be a MutableState or the cast fails.
                    val onBack = BackActionLambda(this.viewModel, state as androidx.compose.runtime.MutableState<Any>, 1)
                    ShareScreens.ShareTopBar(title, contentColor, onBack, composer, 432)
                }
                return Unit
            }
            1 -> {
                val composer = composerArg as O.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val visibility = this.state.getValue() as FeatureVisibility
                    // The panel gets the current settings value and a bound reference to
                    // setFeatureVisible on this viewModel.
                    ModePanels.FeatureVisibilityPanel(visibility, contentColor, this.viewModel::setFeatureVisible, composer, 0)
                }
                return Unit
            }
            2 -> {
                val composer = composerArg as O.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val modesState: O.X0_2 = this.state
                    // Builds the six options in a fixed order; each reads the modes value again
                    // for its own flag and holds a bound setter on viewModel.
                    val options = listOf(
                        ProfileToggleOption(
                            "Movie Night", a8.b_2.s(), (modesState.getValue() as EntertainmentModes).movieNight,
                            this.viewModel::setMovieNightMode
                        ),
                        ProfileToggleOption(
                            "Family Safe", n4.d_2.j(), (modesState.getValue() as EntertainmentModes).family,
                            this.viewModel::setFamilyMode
                        ),
                        ProfileToggleOption(
                            "Kids Library", K4.b_2.N(), (modesState.getValue() as EntertainmentModes).kids,
                            this.viewModel::setKidsMode
                        ),
                        ProfileToggleOption(
                            "Music Only", a.a_2.t(), (modesState.getValue() as EntertainmentModes).musicOnly,
                            this.viewModel::setMusicOnlyMode
                        ),
                        ProfileToggleOption(
                            "Photo Gallery", W1.a_2.n(), (modesState.getValue() as EntertainmentModes).photosOnly,
                            this.viewModel::setPhotosOnlyMode
                        ),
                        ProfileToggleOption(
                            "Ambient TV", n4.d_2.r(), (modesState.getValue() as EntertainmentModes).ambient,
                            this.viewModel::setAmbientMode
                        )
                    )
                    val color = contentColor
                    ShareScreens.ToggleGrid(options, color, composer, 0)
                    // The summary reads the state value once more after the grid instead of
                    // reusing a read from the option list.
                    ModePanels.ModesSummary(modesState.getValue() as EntertainmentModes, color, composer, 0)
                }
                return Unit
            }
            3 -> {
                val composer = composerArg as O.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val state = this.state
                    val viewModel = this.viewModel
                    val color = contentColor
                    // The content is a SettingsRowLambda from the third constructor, so its kind
                    // is 2 and it draws the mode grid; it goes through W.c_2.b with the fixed
                    // number -821785979.
                    SettingsSections.SettingsSection(
                        "Modes",
                        "These modes change browsing, TV ambience, and playback surroundings on paired devices.",
                        color, null, W.c_2.b(-821785979, SettingsRowLambda(viewModel, color, state), composer), composer, 24630
                    )
                }
                return Unit
            }
            4 -> {
                val composer = composerArg as O.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val sharingState: O.X0_2 = this.state
                    // The subtitle and the switch both come from the same Boolean value: true
                    // picks the ready text, false the allow text.
                    val subtitle = if (sharingState.getValue() as Boolean)
                        "Ready for nearby Android TVs on this network"
                    else
                        "Allow paired TVs to browse and play this phone's local media"
                    val icon = z4.b_2.H()
                    val enabled = sharingState.getValue() as Boolean
                    val accent = h0.P_2.d(4279286145L)
                    // The toggle handler is MediaViewModelLambda with 9 on this viewModel; it is
                    // not given the sharing state.
                    val onToggle = MediaViewModelLambda(this.viewModel, 9)
                    SettingsSections.SettingsSwitchRow(subtitle, icon, enabled, contentColor, accent, onToggle, composer, 196614)
                }
                return Unit
            }
            else -> {
                val composer = composerArg as O.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val state = this.state
                    val viewModel = this.viewModel
                    val color = contentColor
                    // This nests a kind 4 SettingsRowLambda from the first constructor, so the
                    // section's content is the library sharing switch row of kind 4.
                    SettingsSections.SettingsSection(
                        "Phone Library Sharing", "Control how this phone serves local files to paired TVs.",
                        color, null, W.c_2.b(-1657906329, SettingsRowLambda(color, state, viewModel, 4), composer), composer, 24630
                    )
                }
                return Unit
            }
        }
    }
}
