package app.media.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import w.callComposable

/** The player screens' small composables that DualActionLambda's second body calls. */
object MediaPlayerScreens {
    /** "[count] items" in [color]; [changed] is the caller's change flags and is not read. */
    @JvmStatic
    fun CountLabel(changed: Int, count: Int, color: Color, composer: Composer) = composer.callComposable {
        Text(if (count == 1) "1 item" else "$count items", color = color, fontSize = 11.sp, fontWeight = FontWeight.SemiBold)
    }
}
