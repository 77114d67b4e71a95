/*
 * Stores the arguments for one of seven composable calls in shared untyped fields. Invoke then
 * switches on the variant and casts each field back to the type its constructor accepted. A
 * field's meaning therefore depends on the variant: for example, subject is an icon in variant 0
 * but a list in variant 3.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.documents.DocumentItem
import app.lists.ListSelection
import app.media.ui2.MediaItemCard
import app.model.EntryDetails
import app.transfer.TransferEntry
import app.transfer.TransferListState

// Each constructor fixes the variant that selects which composable is called
private class DispatchLambda private constructor(
    @JvmField val variant: Int,
    @JvmField val subject: Any?,
    @JvmField val label: Any?,
    @JvmField val extra: Any?,
    @JvmField val color: Long,
    @JvmField val handler: Function<*>,
    @JvmField val changedFlags: Int
) {
    /**
     * Variant 0 stores the icon in subject, the title in label and the subtitle in extra. Invoke
     * passes them on as title, subtitle, icon.
     */
    constructor(changedFlags: Int, color: Long, title: String, subtitle: String, icon: n0.f_2, onClick: () -> Unit) :
        this(0, icon, title, subtitle, color, onClick, changedFlags)

    /**
     * The two callbacks are stored crosswise, with onFirst in handler and onSecond in extra.
     * Invoke passes handler before extra, so DocumentActionRow receives onFirst, then onSecond.
     */
    constructor(item: DocumentItem, text: String, color: Long, onFirst: () -> Unit, onSecond: () -> Unit, changedFlags: Int) :
        this(1, item, text, onSecond, color, onFirst, changedFlags)

    constructor(entry: TransferEntry, details: EntryDetails, color: Long, onClick: () -> Unit, onAction: (Any?, Any?) -> Any?, changedFlags: Int) :
        this(4, entry, details, onClick, color, onAction, changedFlags)

    constructor(title: String, subtitle: String, color: Long, modifier: Modifier.Companion, content: @Composable () -> Unit, changedFlags: Int) :
        this(5, modifier, title, subtitle, color, content, changedFlags)

    /**
     * The strings rotate: third goes to subject, first to label and second to extra. CategoryRow
     * therefore gets first, second, third in their original order.
     */
    constructor(first: String, second: String, third: String, color: Long, onClick: () -> Unit, changedFlags: Int) :
        this(2, third, first, second, color, onClick, changedFlags)

    constructor(title: String, icon: n0.f_2, color: Long, modifier: Modifier, onClick: () -> Unit, changedFlags: Int) :
        this(6, icon, title, modifier, color, onClick, changedFlags)

    /**
     * Variant 3 places listState in label and selection in extra. These are not strings, even
     * though the field names suggest text.
     */
    constructor(items: List<*>, color: Long, listState: TransferListState, selection: ListSelection, state: O.j0_2, changedFlags: Int) :
        this(3, items, listState, selection, color, state, changedFlags)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // Each cast assumes the field holds what the matching constructor stored for that variant.
        // A mismatch would fail at runtime with ClassCastException.
        when (variant) {
            0 -> app.documents2.IconActionRow(
                label as String,
                extra as String,
                subject as n0.f_2,
                color,
                handler as () -> Unit
            )
            1 -> app.documents2.DocumentActionRow(
                subject as DocumentItem,
                label as String,
                color,
                handler as () -> Unit,
                extra as () -> Unit
            )
            2 -> CategoryRow(label as String, extra as String, subject as String, color, handler as () -> Unit)
            3 -> CategoryList(subject as List<*>, color, label as TransferListState, extra as ListSelection, handler as O.j0_2)
            4 -> app.security.MobileScannerScreen(
                subject as TransferEntry,
                label as EntryDetails,
                color,
                extra as () -> Unit,
                handler as (Any?, Any?) -> Any?
            )
            // The else branch below is reached only by variant 6, the one constructor value not
            // matched above.
            5 -> TitledSection(label as String, extra as String, color, subject as Modifier.Companion, handler as @Composable () -> Unit)
            else -> MediaItemCard(label as String, subject as n0.f_2, color, extra as Modifier, handler as () -> Unit)
        }
    }
}
