package L

import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.remote.MediaViewModel
import w.callComposable

/**
 * The phone shell's top bar (an app lambda R8 placed in this package): the header the view model
 * publishes, or the app's name while it is blank, in the theme's text colour. Full-screen routes
 * (showBars) have no top bar.
 */
class S2_2(
    private val showBars: Boolean,
    private val currentTheme: String,
    private val accentColor: Long,
    private val viewModel: MediaViewModel,
    private val context: Context,
    private val headerState: State<*>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (showBars) return
        val header = (headerState.value as String?).orEmpty()
        composer.callComposable {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 14.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = header.ifBlank { context.getString(com.example.R.string.app_name) },
                    color = if (currentTheme == "Light") Color(0xFF111827) else Color.White,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }
}
