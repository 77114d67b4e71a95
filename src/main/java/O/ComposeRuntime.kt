// Maps the R8-merged runtime holder O.d_2 under its partly restored name O.ComposeRuntime:
// setNodeValue = Updater.set, updateChangedFlags, provideLocal = CompositionLocalProvider.
package O

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue

object ComposeRuntime {
    @JvmStatic
    fun setNodeValue(composer: Composer, value: Any?, block: Function2<*, *, *>) = d_2.b0(composer, value, block)

    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = d_2.f0(flags)

    @JvmStatic
    fun provideLocal(value: ProvidedValue<*>, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        d_2.a(value, content, composer, changed)
}
