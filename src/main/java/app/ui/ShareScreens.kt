package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.media.ui2.ProfileToggleOption
import w.callComposable
import w.rawColor
import w.uncheckedCast

/** Composables of the app's screens under the holder name ShareScreens. */
object ShareScreens {
    /**
     * The options as a two-column grid of cards: each shows its icon and label over a switch, and
     * the whole card turns it, reporting the new value to the option's onCheckedChange.
     */
    @Composable
    fun ToggleGrid(options: List<ProfileToggleOption>, color: Long) {
        val contentColor = rawColor(color)
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            for (row in options.chunked(2)) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    for (option in row) {
                        val onCheckedChange = option.onCheckedChange.uncheckedCast<(Boolean) -> Unit>()
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .background(contentColor.copy(alpha = if (option.checked) 0.1f else 0.04f), RoundedCornerShape(12.dp))
                                .toggleable(value = option.checked, role = Role.Switch, onValueChange = onCheckedChange)
                                .padding(12.dp),
                        ) {
                            // The first commit's toggle row (MultiContentLambda kind 4): icon, label, switch.
                            app.ui.compose.MultiContentLambda(option, color, 4).invoke(androidx.compose.runtime.currentComposer, 1)
                        }
                    }
                    if (row.size == 1) Spacer(Modifier.weight(1f))
                }
            }
        }
    }

    /** ToggleGrid with the composer the compiled pieces hold. */
    @JvmStatic
    fun ToggleGrid(options: Any?, color: Long, composer: Composer, changed: Int) =
        composer.callComposable { ToggleGrid(options.uncheckedCast<List<ProfileToggleOption>>(), color) }

    /** The mobile-share top bar (SettingsRowLambda kind 0): back, and the step's title. */
    @JvmStatic
    fun ShareTopBar(title: String, contentColor: Long, onBack: () -> Unit, composer: Composer, changed: Int) {
        composer.callComposable { TopBar(title, Color(contentColor.toULong()), onBack) }
    }

    @Composable
    fun TopBar(title: String, color: Color, onBack: () -> Unit) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = onBack, modifier = Modifier.size(40.dp)) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = color)
            }
            Text(
                title,
                color = color,
                fontSize = 20.sp,
                fontWeight = FontWeight.ExtraBold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }

    // ---- Settings: SettingsSectionLambda's share kinds (no file builds them) ----

    /**
     * SettingsSectionLambda kind 0's transfer history list (its records, item, open and clear
     * actions). No file builds that kind and no other file draws it: what it shows is not known, and
     * it shows nothing.
     */
    @JvmStatic
    fun TransferHistoryList(records: List<*>, color: Long, onItem: Any?, onOpen: Any?, onClear: Any?, composer: Composer, changed: Int) {}

    /**
     * SettingsSectionLambda kind 1's file selection list (the files, filter, two picker actions and
     * the send action). No file builds that kind and no other file draws it: what it shows is not
     * known, and it shows nothing.
     */
    @JvmStatic
    fun FileSelectionList(files: List<*>, filter: Any?, color: Long, onPick: Any?, onPickOther: Any?, onFile: Any?, composer: Composer, changed: Int) {}

    // ---- SettingsItemLambda's item kinds ----

    /** A category chip of the share picker (SettingsItemLambda kind 0): the picker's chip without a count. */
    @JvmStatic
    fun FilterChip(label: String, selected: Boolean, color: Long, onClick: Function0<*>, composer: Composer, changed: Int) =
        composer.callComposable { app.transfer.FilterChipOf(label, -1, selected, rawColor(color), onClick.uncheckedCast()) }

    /** A file of the share picker with its check (SettingsItemLambda kind 1): the picker's row. */
    @JvmStatic
    fun SelectableFileRow(file: app.transfer.BraroMexSelectableFile, checked: Boolean, color: Long, onToggle: Function0<*>, composer: Composer, changed: Int) =
        composer.callComposable { app.compose.util.CountBadge.selectableFileRow(file, checked, rawColor(color)) { onToggle() } }
}
