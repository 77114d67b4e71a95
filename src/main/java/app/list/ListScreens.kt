// A list of items, as its restart lambda (ComposeLambdaSwitch kind 4) calls it under the holder
// app.list.ListScreens; no file of the tree draws it.
package app.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.Composer
import app.ui.ComposeLambdaSwitch
import com.example.domain.model.MediaItem
import w.callComposable
import w.uncheckedCast

object ListScreens {
    /**
     * [items] one row each (a media item by its title), the one at [current] in bold; a row's tap hands
     * its item to [onSelect]; Previous runs [onPrevious] and Next [onNext].
     */
    @JvmStatic
    fun ItemList(items: List<*>, current: Int, onPrevious: Function0<*>, onNext: Function0<*>, onSelect: Function1<*, *>, composer: Composer, changed: Int) {
        val group = composer.startRestartGroup(-1753112634)
        group.callComposable {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                items.forEachIndexed { index, item ->
                    Text(
                        (item as? MediaItem)?.title ?: item.toString(),
                        color = MaterialTheme.colorScheme.onBackground,
                        fontWeight = if (index == current) FontWeight.Bold else FontWeight.Normal,
                        modifier = Modifier.fillMaxWidth().clickable { onSelect.uncheckedCast<(Any?) -> Any?>()(item) }.padding(vertical = 8.dp),
                    )
                }
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    TextButton(onClick = { onPrevious() }) { Text("Previous") }
                    TextButton(onClick = { onNext() }) { Text("Next") }
                }
            }
        }
        group.endRestartGroup()?.updateScope(ComposeLambdaSwitch(items, current, onPrevious, onNext, onSelect, 0))
    }
}
