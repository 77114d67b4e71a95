package app.media.ui2

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** One of the story tools' effect chips (StateUpdater kind 2): [effect] holds the chosen effect's label. */
@Composable
internal fun EffectOptionChip(label: String, effect: MutableState<Any?>) {
    FilterChip(selected = effect.value == label, onClick = { effect.value = label }, label = { Text(label) })
}
