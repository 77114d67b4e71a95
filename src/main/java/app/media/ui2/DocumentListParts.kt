// What the TV's document pieces (the filter rows ListItemContent, the cards SelectableItemRow and
// DocumentCardContent2) call under the holders and names they use.
package app.media.ui2

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.util.CoroutineUtils
import app.dlna.RemoteDocument
import app.documents.DocumentItem
import app.documents2.matchesQuery
import app.math.MathUtils
import app.ui.helpers.AppHelpers
import w.callComposable

/** A document of the TV's list (kept on the TV or the phone's) under the filter rows' name. */
typealias DocumentEntry = TvDocumentEntry

/** A phone document's favourite mark, as the Favorites row counts it. */
val RemoteDocument.favorite: Boolean get() = isFavorite

/** The filter rows' clicks: kind 14 (All PDFs) shows every document, kind 15 (Favorites) the favourites only. */
class ValueSetterAction(private val state: MutableState<Any>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = kind == 15
    }
}

/** A filter row: [icon] and [label] with its [count]; [checked] marks the filter shown. */
fun CoroutineUtils.ListItemRow(checked: Boolean, label: String, count: Int, icon: ImageVector, onClick: () -> Unit, composer: Composer, changed: Int) =
    composer.callComposable {
        FilterChip(
            selected = checked,
            onClick = onClick,
            label = { Text("$label $count", fontSize = 11.sp) },
            leadingIcon = { Icon(icon, contentDescription = null, modifier = Modifier.size(16.dp)) },
        )
    }

/** A card stands out when it is the chosen document ([selectedId]) or its name holds [query]. */
fun AppHelpers.matchesQuery(item: DocumentItem, query: String, selectedId: String): Boolean = item.matchesQuery(query, selectedId)

/** The mark of a card that stands out. */
fun MathUtils.indicatorIcon(): ImageVector = Icons.Filled.CheckCircle
