package app.documents2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.telrovik.ui.SectionTitle
import app.telrovik.ui.TvChip
import w.callComposable
import androidx.compose.foundation.layout.size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.telrovik.ui.restartWithUpdateScope

/** The TV section's chip and section title, as its pieces call them with the composer. */
object ActionChip {
    @JvmStatic
    fun actionChip(deviceName: String, connected: Boolean, title: String, color: Long, onClick: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) =
        composer.callComposable { TvChip(deviceName, connected, title, color, onClick, modifier ?: Modifier) }

    @JvmStatic
    fun sectionHeader(title: String, color: Long, composer: Composer, changed: Int) = composer.callComposable { SectionTitle(title, color) }

    /**
     * A media type's icon (music, photo, else video, as ComposeHelpers.mediaTypeIcon picks it) in
     * [color]; its restart lambda is ComposableUpdateScope's last kind.
     */
    @JvmStatic
    fun mediaTypeBadge(type: com.example.domain.model.MediaType?, color: Long, composer: Composer, changed: Int) =
        composer.restartWithUpdateScope(-1043167416, type, color, changed, 8) {
            val icon = when (type?.let { screens.MediaTypeWhenMappings.`$SwitchMap$com$example$domain$model$MediaType`[it.ordinal] }) {
                2 -> a.a_2.t()
                3 -> W1.a_2.n()
                else -> Z4.l0_2.r()
            }
            androidx.compose.material3.Icon(icon, null, Modifier.size(24.dp), Color(color.toULong()))
        }
}
