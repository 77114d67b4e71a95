// Maps androidx.compose.ui.platform.AndroidCompositionLocals_androidKt, a file facade Kotlin code
// cannot name, with its R8 field names (declaration order): a = LocalConfiguration,
// b = LocalContext, f = LocalView; and ProvideAndroidCompositionLocals (internal) with the caller's
// Composer.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import w.callComposable
import w.uncheckedCast

object AndroidCompositionLocals_androidKt_2 {
    @JvmField val a: ProvidableCompositionLocal<Configuration> = LocalConfiguration
    @JvmField val b: ProvidableCompositionLocal<Context> = LocalContext
    @JvmField val f: ProvidableCompositionLocal<View> = LocalView

    @JvmStatic
    fun ProvideAndroidCompositionLocals(owner: AndroidComposeView, content: Any?, composer: Composer, changed: Int) {
        val body = content.uncheckedCast<@Composable () -> Unit>()
        composer.callComposable { androidx.compose.ui.platform.ProvideAndroidCompositionLocals(owner, body) }
    }
}
