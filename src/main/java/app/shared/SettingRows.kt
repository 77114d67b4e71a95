// The rows and icon buttons that ComposeCallLambda's cases (their restart lambdas) call: colours are
// packed, [changed] is the caller's change flags.
package app.shared

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.callbacks.EntryCallback
import app.data.EntryRecord
import app.model.ItemModel
import androidx.compose.ui.text.TextStyle
import app.screen.ScreenModel
import app.settings.SettingOption
import app.viewmodel.ViewState
import w.callComposable
import w.rawColor

/** [title] over [text] in [style], in [color] (case 1). */
fun detailRow(title: String, text: String, style: TextStyle, color: Long, composer: Composer, changed: Int) = composer.callComposable {
    Column(Modifier.fillMaxWidth()) {
        Text(title, color = rawColor(color).copy(alpha = 0.62f), fontSize = 11.sp)
        Text(text, color = rawColor(color), style = style)
    }
}

/** A library item's row, its title and artist; a tap hands it to [callback] (case 2). */
fun entryRow(record: EntryRecord, color: Long, viewModel: ScreenModel, callback: EntryCallback, composer: Composer, changed: Int) = composer.callComposable {
    Column(Modifier.fillMaxWidth().clickable { callback(record) }.padding(vertical = 8.dp)) {
        Text(record.title, color = rawColor(color), fontSize = 13.sp, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
        record.artist?.takeIf { it.isNotBlank() }?.let { Text(it, color = rawColor(color).copy(alpha = 0.62f), fontSize = 11.sp, maxLines = 1) }
    }
}

/** A setting's [label] and its option's label; a tap hands the option's value to [onChange] (case 3). */
@Suppress("UNCHECKED_CAST")
fun valueRow(label: String, color: Long, onChange: Function1<*, Unit>, option: SettingOption, composer: Composer, changed: Int) = composer.callComposable {
    Row(
        Modifier.fillMaxWidth().clickable { (onChange as (Any?) -> Unit)(option.value) }.padding(vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(label, color = rawColor(color), fontSize = 13.sp, modifier = Modifier.weight(1f))
        Text(option.label, color = rawColor(color).copy(alpha = 0.7f), fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
    }
}

/** [icon] in [color] on an icon button (case 4). */
fun iconActionButton(icon: ImageVector, color: Long, modifier: Modifier, onClick: () -> Unit, composer: Composer, changed: Int) = composer.callComposable {
    IconButton(onClick = onClick, modifier = modifier) { Icon(icon, null, tint = rawColor(color)) }
}

/** [icon] and [label] in [color] on a text button (case 5). */
fun labeledIconButton(icon: ImageVector, label: String, color: Long, onClick: () -> Unit, composer: Composer, changed: Int) = composer.callComposable {
    TextButton(onClick = onClick) {
        Icon(icon, null, Modifier.size(18.dp), tint = rawColor(color))
        Spacer(Modifier.width(6.dp))
        Text(label, color = rawColor(color), fontSize = 12.sp)
    }
}

/** What the paired TV plays, "Playing" or "Paused"; a tap hands the state to [callback] (case 6). */
@Suppress("UNCHECKED_CAST")
fun stateRow(state: ViewState, color: Long, viewModel: ItemModel, callback: Function1<*, Unit>, composer: Composer, changed: Int) = composer.callComposable {
    Row(Modifier.fillMaxWidth().clickable { (callback as (Any?) -> Unit)(state) }.padding(vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(if (state.isPlaying) "Playing" else "Paused", color = rawColor(color).copy(alpha = 0.62f), fontSize = 11.sp)
        Text(state.title, color = rawColor(color), fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

/** [icon] over [label] in [color], laid out by [spec] (case 7). */
fun titledIcon(label: String, icon: ImageVector, color: Long, spec: Modifier, composer: Composer, changed: Int) = composer.callComposable {
    Column(spec, horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Icon(icon, null, Modifier.size(22.dp), tint = rawColor(color))
        Text(label, color = rawColor(color), fontSize = 10.sp)
    }
}
