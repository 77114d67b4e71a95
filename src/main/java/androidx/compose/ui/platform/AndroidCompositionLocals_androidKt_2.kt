// Maps androidx.compose.ui.platform.AndroidCompositionLocals_androidKt, a file facade Kotlin code
// cannot name, with its R8 field names (declaration order): a = LocalConfiguration,
// b = LocalContext, f = LocalView.
package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.compose.runtime.ProvidableCompositionLocal

object AndroidCompositionLocals_androidKt_2 {
    @JvmField val a: ProvidableCompositionLocal<Configuration> = LocalConfiguration
    @JvmField val b: ProvidableCompositionLocal<Context> = LocalContext
    @JvmField val f: ProvidableCompositionLocal<View> = LocalView
}
