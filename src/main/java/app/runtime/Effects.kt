// Maps androidx.compose.runtime's EffectsKt.LaunchedEffect(key1, block) and
// CompositionLocalKt.CompositionLocalProvider(value, content) (as O.d_2.f and O.d_2.a) under the invented
// holder name app.runtime.Effects: launch and provide.
package app.runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import kotlinx.coroutines.CoroutineScope
import O.d_2

object Effects {
    @JvmStatic
    fun launch(composer: Composer, key1: Any?, block: suspend CoroutineScope.() -> Unit) =
        d_2.f(composer, key1, block as Function2<*, *, *>)

    @JvmStatic
    fun provide(value: ProvidedValue<*>, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        d_2.a(value, content, composer, changed)
}
