package app.media.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// The TV dialog pieces shown on their own (TvDialogLambdas 20 to 22), with no view model behind them.

/** The TV's screen while it loads: the black backdrop with the spinner over it. */
@Composable
fun ScreenPreview() {
    Box(Modifier.size(320.dp, 180.dp)) {
        TvDialogLambdas(18)()
        TvDialogLambdas(17)()
    }
}

/** The Reset phone connection dialog's icon, title and text. */
@Composable
fun DialogPreview() {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        TvDialogLambdas(10)()
        TvDialogLambdas(11)()
        TvDialogLambdas(12)()
    }
}

/** A list row's lock notice ("Stop current TV item first"). */
@Composable
fun ListPreview() {
    Box(Modifier.fillMaxWidth().height(28.dp)) { TvDialogLambdas(3)() }
}
