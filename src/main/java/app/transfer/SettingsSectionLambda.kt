package app.transfer

import O.*
import android.content.Context
import app.media.ui2.CategoryToggleLambda
import app.media.ui2.ProfileToggleOption
import app.remote.MediaViewModel
import app.storage.ContextHolder
import app.storage.FeatureVisibilitySettings as FeatureVisibility
import app.ui.ShareScreens

// Content of the transfer history item, the file selection item and the feature visibility section.
class SettingsSectionLambda : kotlin.jvm.internal.Lambda<Any?>, Function3<Any?, Any?, Any?, Any?> {
    /**
     * kind fixes which content invoke draws: 0 is the transfer history, 1 the file selection and 2
     * the feature visibility section. Each constructor sets it, and the meaning of the untyped
     * fields below depends on it.
     */
    @JvmField val kind: Int
    @JvmField val contentColor: Long
    /**
     * content, target, owner and handler hold different types for each kind. invoke casts them
     * back, so a constructor and its branch must agree on which slot holds what, or the cast
     * throws ClassCastException.
     */
    @JvmField val content: Any?
    @JvmField val target: Any?
    @JvmField val owner: Any?
    @JvmField val viewModel: MediaViewModel
    @JvmField val context: Context
    @JvmField val handler: Any?

    constructor(
        contentColor: Long,
        featureState: O.a0_2,
        enabledKeys: Set<*>,
        holder: ContextHolder,
        viewModel: MediaViewModel,
        context: Context,
        dialogState: O.a0_2
    ) : super(3) {
        // In kind 2, content is the feature state, target the enabled keys, owner the holder and
        // handler the dialog state.
        kind = 2
        this.contentColor = contentColor
        content = featureState
        target = enabledKeys
        owner = holder
        this.viewModel = viewModel
        this.context = context
        handler = dialogState
    }

    constructor(
        contentColor: Long,
        uiState: O.h0_2,
        context: Context,
        launcher: b3.a_2,
        viewModel: MediaViewModel,
        session: O2.S_2,
        coroutineScope: S7.e_2
    ) : super(3) {
        // In kind 1, content is the UI state, handler the picker launcher, target the session and
        // owner the coroutine scope.
        kind = 1
        this.contentColor = contentColor
        content = uiState
        this.context = context
        handler = launcher
        this.viewModel = viewModel
        target = session
        owner = coroutineScope
    }

    constructor(
        transfers: List<*>,
        contentColor: Long,
        context: Context,
        viewModel: MediaViewModel,
        session: O2.S_2,
        coroutineScope: S7.e_2,
        store: Z2.c_2
    ) : super(3) {
        // In kind 0, content is the transfer list, target the session, owner the coroutine scope
        // and handler the store.
        kind = 0
        content = transfers
        this.contentColor = contentColor
        this.context = context
        this.viewModel = viewModel
        target = session
        owner = coroutineScope
        handler = store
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
                    val session = target as O2.S_2
                    val coroutineScope = owner as S7.e_2
                    val context = this.context
                    val viewModel = this.viewModel
                    // This branch passes 1 to ShareActionLambda, while the file selection branch
                    // passes 2 with the same context, view model, session and scope.
                    val itemAction = ShareActionLambda(context, viewModel, session, coroutineScope, 1)
                    val store = handler as Z2.c_2
                    // openAction and clearAction wrap the same store and differ only in the tags
                    // 26 and 21.
                    val openAction = O6.C_2(store, 26)
                    val clearAction = O.j0_2(store, 21)
                    val color = contentColor
                    ShareScreens.TransferHistoryList(content as List<*>, color, itemAction, openAction, clearAction, composer, 56)
                }
                return Unit
            }
            1 -> {
                val composer = composerArg as O.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val uiState = content as O.h0_2
                    // files and filter both come from the current BraroMexUiState value of the
                    // same state.
                    val files = (uiState.getValue() as BraroMexUiState).files
                    val filter = (uiState.getValue() as BraroMexUiState).filter
                    val context = this.context
                    val launcher = handler as b3.a_2
                    // The two picker actions share the context and launcher and differ only in the
                    // trailing 0 and 1.
                    val pickAction = PickerActionLambda(context, launcher, 0)
                    val secondaryPickAction = PickerActionLambda(context, launcher, 1)
                    val coroutineScope = owner as S7.e_2
                    val session = target as O2.S_2
                    val viewModel = this.viewModel
                    val fileAction = ShareActionLambda(context, viewModel, session, coroutineScope, 2)
                    ShareScreens.FileSelectionList(files, filter, contentColor, pickAction, secondaryPickAction, fileAction, composer, 392)
                }
                return Unit
            }
            else -> {
                val composer = composerArg as O.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Each toggle gets a CategoryToggleLambda with the same captured keys, holder,
                    // view model, context and dialog state. Only the trailing index tells them
                    // apart: 1 to 9 in list order, then 0 for Modes. Moving an entry must keep its
                    // label, state field and index together.
                    val featureState: O.X0_2 = content as O.a0_2
                    val enabledKeys = target as Set<*>
                    val dialogState = handler as O.a0_2
                    val holder = owner as ContextHolder
                    val options = listOf(
                        ProfileToggleOption(
                            "Movies", Z4.l0_2.r(), (featureState.getValue() as FeatureVisibility).movies,
                            CategoryToggleLambda(enabledKeys, holder, viewModel, context, dialogState, 1)
                        ),
                        ProfileToggleOption(
                            "Videos", K4.b_2.Y(), (featureState.getValue() as FeatureVisibility).videos,
                            CategoryToggleLambda(enabledKeys, holder, viewModel, context, dialogState, 2)
                        ),
                        ProfileToggleOption(
                            "Photos", W1.a_2.n(), (featureState.getValue() as FeatureVisibility).photos,
                            CategoryToggleLambda(enabledKeys, holder, viewModel, context, dialogState, 3)
                        ),
                        ProfileToggleOption(
                            "Music", a.a_2.t(), (featureState.getValue() as FeatureVisibility).music,
                            CategoryToggleLambda(enabledKeys, holder, viewModel, context, dialogState, 4)
                        ),
                        ProfileToggleOption(
                            "Documents", n4.d_2.h(), (featureState.getValue() as FeatureVisibility).documents,
                            CategoryToggleLambda(enabledKeys, holder, viewModel, context, dialogState, 5)
                        ),
                        ProfileToggleOption(
                            "Downloads", z4.b_2.u(), (featureState.getValue() as FeatureVisibility).downloads,
                            CategoryToggleLambda(enabledKeys, holder, viewModel, context, dialogState, 6)
                        ),
                        ProfileToggleOption(
                            "Favorites", z4.b_2.v(), (featureState.getValue() as FeatureVisibility).favorites,
                            CategoryToggleLambda(enabledKeys, holder, viewModel, context, dialogState, 7)
                        ),
                        ProfileToggleOption(
                            "Continue", z4.b_2.z(), (featureState.getValue() as FeatureVisibility).continueWatching,
                            CategoryToggleLambda(enabledKeys, holder, viewModel, context, dialogState, 8)
                        ),
                        ProfileToggleOption(
                            "Ambient", n4.d_2.r(), (featureState.getValue() as FeatureVisibility).ambient,
                            CategoryToggleLambda(enabledKeys, holder, viewModel, context, dialogState, 9)
                        ),
                        ProfileToggleOption(
                            "Modes", Z4.l0_2.v(), (featureState.getValue() as FeatureVisibility).modes,
                            CategoryToggleLambda(enabledKeys, holder, viewModel, context, dialogState, 0)
                        )
                    )
                    ShareScreens.ToggleGrid(options, contentColor, composer, 0)
                }
                return Unit
            }
        }
    }
}
