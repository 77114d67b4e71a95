/*
 * Three Compose layouts draw text in one tint unpacked from a Long by rawColor, with secondary
 * lines dimmed through alpha: a tappable row with a trailing label, a lazy list that hands the
 * tapped item on, and a column that puts caller content under two headings.
 */
package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.lists.ListSelection
import app.transfer.TransferListState
import w.rawColor

// The rows and lists that app.ui2.DispatchLambda's variants 2, 3 and 5 draw; colours are packed.

/** [title] over [subtitle], [trailing] on the right; a tap runs [onClick] (variant 2). */
@Composable
fun CategoryRow(title: String, subtitle: String, trailing: String, color: Long, onClick: () -> Unit) {
    // Unpacked once so all three texts share it; the copies below change only alpha.
    val tint = rawColor(color)
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives this column the row's leftover width, so the trailing text keeps its
        // natural size at the right edge while long titles ellipsize.
        Column(Modifier.weight(1f)) {
            Text(title, color = tint, fontSize = 13.sp, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(subtitle, color = tint.copy(alpha = 0.62f), fontSize = 11.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        Text(trailing, color = tint.copy(alpha = 0.78f), fontSize = 11.sp)
    }
}

/** The items as rows in [listState]'s list; a tap hands the item to [selection] (variant 3). */
@Composable
fun CategoryList(items: List<*>, color: Long, listState: TransferListState, selection: ListSelection, state: O.j0_2) {
    // The scroll position lives in listState, which the caller owns.
    LazyColumn(state = listState) {
        // Each row shows item.toString(), so a null item reads "null".
        items(items) { item ->
            Text(
                item.toString(), color = rawColor(color), fontSize = 13.sp,
                modifier = Modifier.fillMaxWidth().clickable { selection(item) }.padding(vertical = 10.dp),
            )
        }
    }
}

/** [title] and [subtitle] over the section's [content] (variant 5). */
@Composable
fun TitledSection(title: String, subtitle: String, color: Long, modifier: Modifier.Companion, content: @Composable () -> Unit) {
    // fillMaxWidth is added to the caller's modifier.
    Column(modifier.fillMaxWidth()) {
        Text(title, color = rawColor(color), fontSize = 14.sp, fontWeight = FontWeight.Bold)
        Text(subtitle, color = rawColor(color).copy(alpha = 0.62f), fontSize = 11.sp)
        // Content follows the two headings directly, with no spacing between them.
        content()
    }
}
