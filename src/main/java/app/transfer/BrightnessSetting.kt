package app.transfer

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/** A share page's button content (PageItemLambda, kind 0): its [label]. */
class BrightnessSetting(private val label: String, private val kind: Int) {
    @Composable
    operator fun invoke() {
        Text(label, fontWeight = FontWeight.Bold)
    }
}
