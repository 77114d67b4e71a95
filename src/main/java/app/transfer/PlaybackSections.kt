/*
 * Builds the sections of the share screen's lazy list. Each section is a ShareSectionItem, a lazy
 * item's content lambda whose invoke hands the Composer to its Content. Sections read shared
 * MutableState holders: uiState holds a BraroMexUiState, tab holds a SectionTab, and expanded
 * holds a Boolean. Tapping the overview card or the send header writes SectionTab.HISTORY into
 * tab. Classes with a private mode constructor use the mode to choose between two layouts, and
 * each public constructor fixes that mode.
 */
package app.transfer

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.braromex.model.TransferDirection
import app.devices.DeviceCatalog
import app.jobs.JobLauncher
import app.remote.MediaViewModel
import app.share.actions.ButtonState
import kotlinx.coroutines.CoroutineScope
import w.callComposable
import w.rawColor

/** The share state under the name PlaybackContent casts it to. */
typealias TransferUiState = BraroMexUiState

/** The share state's transfers, under the name PlaybackContent's history tab reads them by. */
val BraroMexUiState.batches: List<BraroMexTransferBatch> get() = transfers

/** PlaybackContent's section tabs; their ordinals choose the content (see PlaybackContent). */
enum class SectionTab(val caption: String) {
    /**
     * HeaderContent shows the caption of the selected entry. Keep the entries in this order,
     * because their ordinals choose the content.
     */
    OVERVIEW("This phone and the paired one"),
    SENDING("Files going to the paired phone"),
    RECEIVING("Files coming from the paired phone"),
    HOW_IT_WORKS("Pair once, then send both ways"),
    SEND("Pick what to send"),
    SETTINGS("Sharing options"),
    HISTORY("Transfers with the paired phone"),
    DEVICES("Phones you have shared with"),
}

/** A PlaybackContent section: a lazy item's content lambda over [Content]. */
abstract class ShareSectionItem : Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * Subclasses override only this; invoke is the one place that renders it.
     */
    @Composable
    abstract fun Content()

    /**
     * The item scope and the Int are ignored, and only the Composer is used to run Content through
     * callComposable.
     */
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) = p2.callComposable { Content() }
}

/**
 * No runtime check happens here, so a value of the wrong type written through the result only
 * fails later, when a reader casts it.
 */
private fun <T> MutableState<*>.cast(): MutableState<T> {
    @Suppress("UNCHECKED_CAST")
    return this as MutableState<T>
}

/**
 * Defaults to 11 sp with no weight; a null fontWeight leaves Text at its normal weight.
 */
@Composable
private fun Line(text: String, color: Color, size: Int = 11, bold: Boolean = false) =
    Text(text, color = color, fontSize = size.sp, fontWeight = if (bold) FontWeight.Bold else null)

/** The header: the selected tab's caption. */
class HeaderContent(private val color: Long, private val tab: MutableState<*>, private val viewModel: MediaViewModel, private val mode: Int) :
    ShareSectionItem() {
    // tab must hold a SectionTab, or the cast throws while composing.
    @Composable
    override fun Content() = Line((tab.value as SectionTab).caption, rawColor(color).copy(alpha = 0.62f))
}

/** The overview card: [title], the connection with the paired phone, [detail], and [entries] (three until expanded). */
class OverviewSection(
    private val color: Long, private val session: ButtonState, private val title: String, private val entries: List<*>,
    private val uiState: MutableState<*>, private val detail: String, private val tab: MutableState<*>, private val expanded: MutableState<*>,
) : ShareSectionItem() {
    @Composable
    override fun Content() {
        val tint = rawColor(color)
        // uiState must hold a BraroMexUiState, or this cast throws.
        val ui = uiState.value as BraroMexUiState
        // The state is compared with true, so null or any non-Boolean value counts as collapsed.
        val open = expanded.value == true
        // A tap anywhere on the card switches the tab state to HISTORY.
        ShareCard(onClick = { tab.cast<SectionTab>().value = SectionTab.HISTORY }) {
            Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Line(title, tint, 14, true)
                // Joins the peer name, the connection's enum name in lower case and the transfer
                // count; for example, a state named CONNECTED with two transfers ends in
                // "connected · 2 transfers".
                Line("${displayPeerName(ui.peerName)} · ${ui.connection.name.lowercase()} · ${ui.transfers.size} transfers", tint)
                Line(detail, tint.copy(alpha = 0.58f))
                (if (open) entries else entries.take(3)).forEach { Line(it.toString(), tint) }
                // The toggle appears only with four or more entries; with three or fewer, every
                // entry already shows.
                if (entries.size > 3) {
                    // Flips the value that was read when this composition ran.
                    TextButton(onClick = { expanded.cast<Boolean>().value = !open }) { Line(if (open) "Show less" else "Show all", tint) }
                }
            }
        }
    }
}

/**
 * Mode 0: the paired phone (its name, address and connection). Mode 1: [entries] and the phones
 * of the share history ([catalog]).
 */
class DeviceListSection private constructor(
    private val mode: Int, private val color: Long, private val uiState: MutableState<*>?, private val entries: List<*>,
    private val context: Context, private val session: ButtonState?, private val viewModel: MediaViewModel,
    private val shareController: CoroutineScope, private val jobLauncher: JobLauncher, private val catalog: DeviceCatalog?,
) : ShareSectionItem() {
    /**
     * This constructor gives mode 0, with no entries and no catalog; Content dereferences uiState
     * and session on this path.
     */
    constructor(color: Long, uiState: MutableState<*>, context: Context, session: ButtonState, viewModel: MediaViewModel, shareController: CoroutineScope, jobLauncher: JobLauncher) :
        this(0, color, uiState, emptyList<Any>(), context, session, viewModel, shareController, jobLauncher, null)

    /**
     * This constructor gives mode 1, leaving uiState and session null; the mode-1 branch never
     * reads them.
     */
    constructor(entries: List<*>, color: Long, context: Context, viewModel: MediaViewModel, shareController: CoroutineScope, jobLauncher: JobLauncher, catalog: DeviceCatalog) :
        this(1, color, null, entries, context, null, viewModel, shareController, jobLauncher, catalog)

    @Composable
    override fun Content() {
        val tint = rawColor(color)
        ShareCard {
            Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                if (mode == 0) {
                    // uiState is non-null here because only the mode-0 constructor sets mode to 0.
                    val ui = uiState!!.value as BraroMexUiState
                    Line(displayPeerName(ui.peerName), tint, 13, true)
                    // After the !! the private val session smart-casts, so the port needs no
                    // second check.
                    Line("${session!!.remoteHost}:${session.remotePort} · ${ui.connection.name.lowercase()}", tint.copy(alpha = 0.58f))
                } else {
                    // collectAsState recomposes this card whenever the catalog's records change.
                    val records = catalog!!.recordsFlow.collectAsState().value
                    // Entries and record names are merged by text, so a name present in both lists
                    // shows once.
                    val phones = (entries.map { it.toString() } + records.map { displayPeerName(it.peerName) }).distinct()
                    // Shown only when both the entries and the catalog records are empty.
                    if (phones.isEmpty()) Line("No phone yet", tint.copy(alpha = 0.58f))
                    phones.forEach { Line(it, tint, 13, true) }
                }
            }
        }
    }
}

/** An empty list's hint: mode 0 for no transfer, mode 1 for pairing. */
class EmptyHint(private val color: Long, private val mode: Int) : ShareSectionItem() {
    @Composable
    override fun Content() = if (mode == 0) {
        // Mode 0 is the no-transfer hint, and any other mode gives the pairing hint.
        EmptyMessage("No active transfer", "Completed transfers are available in Transfer History.", rawColor(color))
    } else {
        EmptyMessage("Both phones on one network", "Send Files shows a code; the other phone types it under Receive Files.", rawColor(color))
    }
}

/** The progress of the transfers in the tab's direction (SENDING: outgoing, RECEIVING: incoming). */
class TransferProgressSection(
    private val session: ButtonState, private val detail: String, private val color: Long, private val uiState: MutableState<*>, private val tab: MutableState<*>,
) : ShareSectionItem() {
    @Composable
    override fun Content() {
        val tint = rawColor(color)
        // Every tab other than RECEIVING, SENDING included, lists outgoing batches.
        val direction = if (tab.value == SectionTab.RECEIVING) TransferDirection.INCOMING else TransferDirection.OUTGOING
        val batches = (uiState.value as BraroMexUiState).transfers.filter { it.direction == direction }
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Line(detail, tint.copy(alpha = 0.58f))
            if (batches.isEmpty()) EmptyMessage("No active transfer", "Completed transfers are available in Transfer History.", tint)
            batches.forEach { batch ->
                val total = batch.files.sumOf { it.sizeBytes.coerceAtLeast(0L) }
                // Each file's transferred count is clamped to the range from zero to its size. For
                // sizes 100 and 300 with 150 and 50 transferred, total is 400, done is 100 + 50 =
                // 150, and progress is 0.375.
                val done = batch.files.sumOf { it.bytesTransferred.coerceIn(0L, it.sizeBytes.coerceAtLeast(0L)) }
                Line("${batch.files.size} files · ${batch.status.label}", tint)
                // When total is zero, progress is 0 rather than a division by zero; negative sizes
                // were counted as zero above.
                LinearProgressIndicator(progress = { if (total > 0L) done.toFloat() / total else 0f }, modifier = Modifier.fillMaxWidth(), color = tint)
            }
        }
    }
}

/** A section's title. */
class SectionTitle(private val title: String, private val color: Long) : ShareSectionItem() {
    /**
     * Delegates to app.ui.SectionTitle, passing the stored Long as a colour.
     */
    @Composable
    override fun Content() = app.ui.SectionTitle(title, rawColor(color))
}

/** A section's header: its title (kind 0 settings, 1 history, 2 devices). */
class SectionHeader(private val title: String, private val color: Long, private val expanded: MutableState<*>, private val kind: Int) :
    ShareSectionItem() {
    /**
     * expanded and kind play no part in what this renders.
     */
    @Composable
    override fun Content() = Line(title, rawColor(color), 13, true)
}

/** The how-it-works steps, which capture nothing. */
object StaticItems {
    /**
     * Holds no fields, so one instance can serve every composition.
     */
    private class Steps : ShareSectionItem() {
        @Composable
        override fun Content() = Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            listOf(
                "1. Put both phones on the same Wi-Fi network.",
                "2. On one phone tap Send Files; it shows a QR code and a pair code.",
                "3. On the other tap Receive Files and scan the code or type it.",
                "4. Pick files and tap Send; both phones keep the transfer in History.",
            ).forEach { Line(it, Color.Unspecified) }
        }
    }

    /**
     * Created once with the object; tracking is off because Steps captures no state.
     */
    val content: ComposableLambda = composableLambdaInstance(-1585263464, false, Steps())
}

/**
 * Mode 0: the send header ([title], to the paired phone, a tap opening the history tab). Mode 1:
 * what there is to send, the media library and the documents.
 */
class SendSection private constructor(
    private val mode: Int, private val title: String, private val session: ButtonState?, private val color: Long,
    private val uiState: MutableState<*>, private val tab: MutableState<*>?, private val expanded: MutableState<*>?,
    private val context: Context?, private val viewModel: MediaViewModel?, private val jobLauncher: JobLauncher?,
) : ShareSectionItem() {
    /**
     * This constructor gives mode 0; context, viewModel and jobLauncher stay null and are not read
     * on that path.
     */
    constructor(title: String, session: ButtonState, color: Long, uiState: MutableState<*>, tab: MutableState<*>, expanded: MutableState<*>) :
        this(0, title, session, color, uiState, tab, expanded, null, null, null)

    /**
     * This constructor gives mode 1; tab and expanded stay null, and only the mode-0 branch
     * dereferences them.
     */
    constructor(color: Long, uiState: MutableState<*>, context: Context, viewModel: MediaViewModel, shareController: CoroutineScope, jobLauncher: JobLauncher) :
        this(1, "", null, color, uiState, null, null, context, viewModel, jobLauncher)

    @Composable
    override fun Content() {
        val tint = rawColor(color)
        val ui = uiState.value as BraroMexUiState
        if (mode == 0) {
            // The whole row is clickable and, like the overview card, opens the history tab.
            Row(Modifier.fillMaxWidth().clickable { tab!!.cast<SectionTab>().value = SectionTab.HISTORY }) {
                Line("$title · ${displayPeerName(ui.peerName)}", tint, 13, true)
            }
        } else {
            // Both counts recompose as the view model's media list and the launcher's state
            // change.
            val media = viewModel!!.mediaItems.collectAsState().value
            val documents = jobLauncher!!.state.collectAsState().value.documents
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Line("Media library: ${media.size}", tint)
                Line("Documents: ${documents.size}", tint)
            }
        }
    }
}

/** The sharing options: each of [labels] with its value; a tap selects it (its index in [indexState]). */
class SettingsSection(
    private val options: List<*>, private val values: List<*>, private val labels: List<*>, private val color: Long,
    private val toggleState: MutableState<*>, private val flagState: MutableState<*>, private val seekingState: MutableState<*>,
    private val durationState: MutableState<*>, private val positionState: MutableState<*>, private val pendingState: MutableState<*>,
    private val resultState: MutableState<*>, private val indexState: MutableState<*>, private val firstLauncher: androidx.activity.compose.ManagedActivityResultLauncher<*, *>,
    private val jobLauncher: JobLauncher, private val context: Context, private val secondLauncher: androidx.activity.compose.ManagedActivityResultLauncher<*, *>,
    private val shareController: CoroutineScope, private val session: ButtonState, private val title: String,
    private val uiState: MutableState<*>, private val tab: MutableState<*>,
) : ShareSectionItem() {
    @Composable
    override fun Content() {
        val tint = rawColor(color)
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            // One row per option. labels and values are read with getOrNull, so a missing label
            // falls back to the option's own text and a missing value shows as empty.
            options.indices.forEach { index ->
                val selected = indexState.value == index
                // A tap stores the row's index, and the comparison above marks the row whose index
                // equals the stored value as selected.
                Row(Modifier.fillMaxWidth().clickable { indexState.cast<Any?>().value = index }.padding(vertical = 6.dp)) {
                    // The selected row is drawn in full tint and bold; the others are dimmed to
                    // 0.58 alpha.
                    Line("${labels.getOrNull(index) ?: options[index]}: ${values.getOrNull(index) ?: ""}", if (selected) tint else tint.copy(alpha = 0.58f), 12, selected)
                }
            }
        }
    }
}
