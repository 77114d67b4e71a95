package widgets

import androidx.compose.runtime.Composer
import app.compose.util.ComposeHelpers
import com.example.domain.model.MediaType

/** Restart lambda of ComposeHelpers.mediaTypeIcon. kind is the R8 group's variant; 2 is this one. */
class MediaTypeIconRestart(private val changed: Int, private val kind: Int, private val type: MediaType?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ComposeHelpers.mediaTypeIcon(type, composer, O.d_2.f0(changed or 1))
    }
}
