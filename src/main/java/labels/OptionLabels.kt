package labels

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import w.callComposable

/** An option chip's label (kind 6, the one ComposeLambdaHolder's option chips build): the option itself. */
class OptionLabels(private val option: String, @Suppress("unused") private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composer.callComposable { Text(option) }
    }
}
