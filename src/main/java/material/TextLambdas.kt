package material

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import w.callComposable

/**
 * The story row's music chip label (kind 24, the one ComposeLambdaHolder's launcher chip builds): the
 * picked track's name the state holds, "Add music" before one is picked. The first commit holds the
 * same body as app.ui.HomeSectionsLambda kind 24 (still left out; once it is built this name points there).
 */
class TextLambdas(private val label: State<*>, @Suppress("unused") private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composer.callComposable { Text(label.value as String? ?: "Add music") }
    }
}
