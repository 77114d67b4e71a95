package material

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.ui.HomeSectionsLambda

/**
 * The story row's music chip label (kind 24, the one ComposeLambdaHolder's launcher chip builds): the
 * picked track's name the state holds, "Add music" before one is picked; the first commit's
 * app.ui.HomeSectionsLambda kind 24 draws it.
 */
class TextLambdas(private val label: State<*>, private val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        HomeSectionsLambda(label as MutableState<Any?>, kind).invoke(composer, changed)
    }
}
