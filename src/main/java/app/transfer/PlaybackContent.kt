/*
 * Either fills a lazy column for the selected section tab or applies a seek to a fraction of the
 * track, depending on the mode set by the secondary constructor that built the instance. The
 * private constructor keeps every argument in loosely typed fields, and each secondary constructor
 * maps its parameters onto them in its own order. invoke casts the fields back, so a field such as
 * owner or extra holds a different type in each mode. In mode 0 invoke adds a header, an optional
 * reconnect banner and the items of one section; in mode 1 it reports the user action, marks
 * seeking and requests the seek.
 */
package app.transfer

import android.content.Context
import app.lazylist.item
import app.lazylist.items
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.banner.ReconnectBanner
import app.compose.util.CountBadge
import app.devices.DeviceCatalog
import androidx.compose.ui.focus.FocusRequester
import app.history.HistoryHeader
import app.jobs.JobLauncher
import androidx.activity.compose.ManagedActivityResultLauncher
import app.lists.IndexedLookup
import app.remote.MediaViewModel
import app.share.actions.ButtonState
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList
import app.transfer.BraroMexTransferBatch as TransferBatch

/**
 * Mode 0 fills the lazy column for the selected section tab; mode 1 handles a seek to a fraction
 * of the current duration.
 */
class PlaybackContent private constructor(
    val topAppBar: Int,
    val owner: Any?,
    val tabState: MutableState<*>,
    val expandedState: MutableState<*>,
    val toggleState: MutableState<*>,
    val indexState: MutableState<*>,
    val context: Context,
    val status: Any?,
    val label: Any?,
    val detail: Any?,
    val entries: Any?,
    val options: Any?,
    val values: Any?,
    val labels: Any?,
    val sharer: Any?,
    val runner: Any?,
    val firstLauncher: Any?,
    val flagState: MutableState<*>,
    val seekingState: MutableState<*>,
    val durationState: MutableState<*>,
    val accentColor: Long,
    val viewModel: MediaViewModel,
    val positionState: MutableState<*>,
    val secondLauncher: Any?,
    val pendingState: MutableState<*>,
    val resultState: MutableState<*>,
    val extra: Any?,
) : Function1<Any, Unit> {

    /**
     * Seek form, mode 1. owner holds the CoroutineScope. The FocusRequester arguments fill status through
     * firstLauncher, secondLauncher holds the long position state, and extra holds the count
     * state.
     */
    constructor(
        scope: CoroutineScope,
        tabState: MutableState<*>,
        expandedState: MutableState<*>,
        toggleState: MutableState<*>,
        indexState: MutableIntState,
        context: Context,
        statusTarget: FocusRequester,
        labelTarget: FocusRequester,
        detailTarget: FocusRequester,
        entriesTarget: FocusRequester,
        optionsTarget: FocusRequester,
        valuesTarget: FocusRequester,
        labelsTarget: FocusRequester,
        sharerTarget: FocusRequester,
        runnerTarget: FocusRequester,
        launcherTarget: FocusRequester,
        flagState: MutableState<*>,
        seekingState: MutableState<*>,
        durationState: MutableState<*>,
        accentColor: Long,
        viewModel: MediaViewModel,
        positionState: MutableState<*>,
        positionLongState: MutableLongState,
        pendingState: MutableState<*>,
        resultState: MutableState<*>,
        countState: MutableIntState,
    ) : this(
        1,
        scope,
        tabState,
        expandedState,
        toggleState,
        indexState,
        context,
        statusTarget,
        labelTarget,
        detailTarget,
        entriesTarget,
        optionsTarget,
        valuesTarget,
        labelsTarget,
        sharerTarget,
        runnerTarget,
        launcherTarget,
        flagState,
        seekingState,
        durationState,
        accentColor,
        viewModel,
        positionState,
        positionLongState,
        pendingState,
        resultState,
        countState
    )

    /**
     * List form, mode 0: owner holds the ButtonState, status the UI state, label the title, detail
     * the detail string, sharer the CoroutineScope, runner the JobLauncher and extra the
     * DeviceCatalog, while the two launchers keep their names. The argument order in the this call
     * differs from the parameter order, so any change here must be matched by the casts in invoke.
     */
    constructor(
        buttonState: ButtonState,
        accentColor: Long,
        tabState: MutableState<*>,
        viewModel: MediaViewModel,
        uiState: MutableState<*>,
        context: Context,
        title: String,
        entries: List<*>,
        detail: String,
        expandedState: MutableState<*>,
        shareController: CoroutineScope,
        jobLauncher: JobLauncher,
        options: List<*>,
        values: List<*>,
        labels: List<*>,
        toggleState: MutableState<*>,
        flagState: MutableState<*>,
        seekingState: MutableState<*>,
        durationState: MutableState<*>,
        positionState: MutableState<*>,
        pendingState: MutableState<*>,
        resultState: MutableState<*>,
        indexState: MutableState<*>,
        firstLauncher: ManagedActivityResultLauncher<*, *>,
        secondLauncher: ManagedActivityResultLauncher<*, *>,
        catalog: DeviceCatalog,
    ) : this(
        0,
        buttonState,
        tabState,
        expandedState,
        toggleState,
        indexState,
        context,
        uiState,
        title,
        detail,
        entries,
        options,
        values,
        labels,
        shareController,
        jobLauncher,
        firstLauncher,
        flagState,
        seekingState,
        durationState,
        accentColor,
        viewModel,
        positionState,
        secondLauncher,
        pendingState,
        resultState,
        catalog
    )

    /**
     * Dispatches on topAppBar: 0 treats p1 as a LazyListScope, and any other value treats it as a
     * Number. A p1 of the wrong type fails at the first cast with ClassCastException.
     */
    override fun invoke(p1: Any) {
        when (topAppBar) {
            0 -> {
                val scope = p1 as LazyListScope
                val tab = tabState
                val vm = viewModel
                val color = accentColor
                // The header is built from the accent color, tab state and view model, and it is
                // added first on every tab, before the banner and the section items.
                val header = HeaderContent(color, tab, vm, 0)
                // Each item call site passes its own fixed key and true as the tracking flag to
                // composableLambdaInstance, and no two items in this method share a key.
                scope.item(content = composableLambdaInstance(-1654627175, true, header))
                // status is read as the UI state here; its current value supplies the connection
                // used for the banner and for ordinal 7.
                val uiState = status as MutableState<TransferUiState>
                val connection = uiState.value.connection
                val lost = ConnectionState.LOST
                // Only a LOST connection adds the reconnect banner. It goes right after the
                // header, so it appears whichever tab is selected, and it gets the context and
                // mode 1.
                if (connection == lost) {
                    val banner = ReconnectBanner(accentColor, owner as ButtonState, uiState, context, 1)
                    scope.item(content = composableLambdaInstance(1150833332, true, banner))
                }
                // The tab value must be a SectionTab. Its ordinal picks the section, and an
                // ordinal above 7 adds nothing after the header and banner.
                val ordinal = (tab.value as SectionTab).ordinal
                val expanded = expandedState
                val jobLauncher = runner as JobLauncher
                val shareController = sharer as CoroutineScope
                val title = label as String
                when (ordinal) {
                    0 -> {
                        // Ordinal 0 adds three items in order: the overview with title, entries
                        // and detail, then the device list, then an EmptyHint in mode 1, which is
                        // added unconditionally.
                        val overview = OverviewSection(
                            accentColor,
                            owner as ButtonState,
                            title,
                            entries as List<*>,
                            uiState,
                            detail as String,
                            tab,
                            expanded
                        )
                        scope.item(content = composableLambdaInstance(911512209, true, overview))
                        val devices = DeviceListSection(
                            accentColor,
                            uiState,
                            context,
                            owner as ButtonState,
                            viewModel,
                            shareController,
                            jobLauncher
                        )
                        scope.item(content = composableLambdaInstance(-1656882424, true, devices))
                        val hint = EmptyHint(color, 1)
                        scope.item(content = composableLambdaInstance(942061513, true, hint))
                    }

                    1, 2 -> {
                        // Ordinals 1 and 2 share one progress section, which receives the tab
                        // state alongside the ButtonState, detail, color and UI state.
                        val progressSection = TransferProgressSection(
                            owner as ButtonState,
                            detail as String,
                            accentColor,
                            uiState,
                            tab
                        )
                        scope.item(content = composableLambdaInstance(-1821433286, true, progressSection))
                    }

                    3 -> {
                        val sectionTitle = SectionTitle(title, color)
                        scope.item(content = composableLambdaInstance(-1585263463, true, sectionTitle))
                        // After the title, a second item reuses StaticItems.content directly
                        // instead of building a new composable lambda.
                        scope.item(content = StaticItems.content)
                    }

                    4 -> {
                        // Two SendSection overloads are used. The first takes the title,
                        // ButtonState and expanded state, the second takes the context, view
                        // model, CoroutineScope and JobLauncher, and each becomes a separate item.
                        val send = SendSection(title, owner as ButtonState, accentColor, uiState, tab, expanded)
                        scope.item(content = composableLambdaInstance(-1349093640, true, send))
                        val sendTargets = SendSection(accentColor, uiState, context, viewModel, shareController, jobLauncher)
                        scope.item(content = composableLambdaInstance(29859247, true, sendTargets))
                    }

                    5 -> {
                        // SectionHeader is given mode 0 here, 1 for history and 2 for devices,
                        // each time with the same title, color and expanded state.
                        val sectionHeader = SectionHeader(title, color, expanded, 0)
                        scope.item(content = composableLambdaInstance(-1112923817, true, sectionHeader))
                        // The settings section needs almost every captured field, including both
                        // launchers cast back to ManagedActivityResultLauncher, so in this mode
                        // those fields must hold launchers rather than focus requesters.
                        val settings = SettingsSection(
                            options as List<*>,
                            values as List<*>,
                            labels as List<*>,
                            accentColor,
                            toggleState,
                            flagState,
                            seekingState,
                            durationState,
                            positionState,
                            pendingState,
                            resultState,
                            indexState,
                            firstLauncher as ManagedActivityResultLauncher<*, *>,
                            jobLauncher,
                            context,
                            secondLauncher as ManagedActivityResultLauncher<*, *>,
                            shareController,
                            owner as ButtonState,
                            label as String,
                            uiState,
                            tab
                        )
                        scope.item(content = composableLambdaInstance(266029070, true, settings))
                    }

                    6 -> {
                        // batches must be iterable and each element must be a TransferBatch. Any
                        // batch whose status CountBadge.shouldSkip accepts is left out of a fresh
                        // list rebuilt on every invoke. For example, four batches with one skipped
                        // give a section header, a history header and three rows.
                        val batches = uiState.value.batches as Iterable<*>
                        val visible = ArrayList<Any?>()
                        for (element in batches) {
                            if (!CountBadge.shouldSkip((element as TransferBatch).status)) {
                                visible.add(element)
                            }
                        }
                        // The section header is added before the emptiness check, so it shows even
                        // when no batch survives the filter.
                        val sectionHeader = SectionHeader(title, color, expanded, 1)
                        scope.item(content = composableLambdaInstance(-876753994, true, sectionHeader))
                        // With no visible batches, an EmptyHint in mode 0 replaces both the
                        // HistoryHeader and the rows.
                        if (visible.isEmpty()) {
                            val hint = EmptyHint(color, 0)
                            scope.item(content = composableLambdaInstance(2107731601, true, hint))
                        } else {
                            val historyHeader = HistoryHeader(color, uiState, 1)
                            scope.item(content = composableLambdaInstance(502064218, true, historyHeader))
                            val size = visible.size
                            // The two IndexedLookup instances, modes 3 and 4, read visible by
                            // index to supply each row's key and content type.
                            val keyOf = IndexedLookup(3, visible)
                            val typeOf = IndexedLookup(4, visible)
                            // Each row reads visible at its own index through
                            // PlaylistItemContent's batch-row form, which casts the list to
                            // ArrayList, as visible is.
                            val row = PlaylistItemContent(
                                visible,
                                accentColor,
                                context,
                                owner as ButtonState,
                                uiState,
                                viewModel,
                                shareController,
                                jobLauncher
                            )
                            // items adds exactly size rows, so the count, both lookups and the row
                            // content all index the same list.
                            scope.items(size, keyOf, typeOf, composableLambdaInstance(-632812321, true, row))
                        }
                    }

                    7 -> {
                        // The devices header appears only when owner is a non-null ButtonState and
                        // the connection is CONNECTED or LOST; the device list below is added in
                        // every case.
                        if ((owner as ButtonState?) != null &&
                            (uiState.value.connection == ConnectionState.CONNECTED || uiState.value.connection == lost)
                        ) {
                            val sectionHeader = SectionHeader(title, color, expanded, 2)
                            scope.item(content = composableLambdaInstance(-1951065872, true, sectionHeader))
                        }
                        // extra must hold the DeviceCatalog here. The list built from entries uses
                        // a different DeviceListSection overload from the one used for ordinal 0.
                        val catalog = extra as DeviceCatalog
                        val devices = DeviceListSection(
                            entries as List<*>,
                            accentColor,
                            context,
                            viewModel,
                            shareController,
                            jobLauncher,
                            catalog
                        )
                        scope.item(content = composableLambdaInstance(-640584171, true, devices))
                    }

                    else -> Unit
                }
            }

            else -> {
                // Any Number is accepted and narrowed to Float, so a Double fraction loses
                // precision before the multiplication below.
                val fraction = (p1 as Number).toFloat()
                // The user action is reported with the tag seek before seekingState is set. This
                // happens even when the duration check below then skips the seek.
                CountBadge.onUserAction(
                    owner as CoroutineScope,
                    tabState,
                    expandedState,
                    toggleState,
                    indexState as MutableIntState,
                    context,
                    status as FocusRequester,
                    label as FocusRequester,
                    detail as FocusRequester,
                    entries as FocusRequester,
                    options as FocusRequester,
                    values as FocusRequester,
                    labels as FocusRequester,
                    sharer as FocusRequester,
                    runner as FocusRequester,
                    firstLauncher as FocusRequester,
                    flagState,
                    "seek"
                )
                (seekingState as MutableState<Boolean>).value = true
                val duration = durationState
                // A zero or negative duration skips the seek call, leaving seekingState true and
                // no position computed.
                if ((duration.value as Number).toLong() > 0L) {
                    // The position is duration times fraction, truncated toward zero: a duration
                    // of 240000 and a fraction of 0.25 give 60000, and 0.3333 of 1000 gives 333.
                    // The product is computed in Float, so durations above about 16.7 million lose
                    // exactness before truncation.
                    val position = ((duration.value as Number).toLong() * fraction).toLong()
                    // seekTo receives the long position state from secondLauncher and the count
                    // state from extra, both cast to the mutable primitive states that this mode's
                    // constructor stored there.
                    CountBadge.seekTo(
                        accentColor,
                        viewModel,
                        duration,
                        positionState,
                        secondLauncher as MutableLongState,
                        pendingState,
                        resultState,
                        extra as MutableIntState,
                        position,
                        "seek"
                    )
                }
            }
        }
    }
}
