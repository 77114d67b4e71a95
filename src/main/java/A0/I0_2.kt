// Maps androidx.compose.ui.platform.CompositionLocalsKt (its locals in declaration order):
// e = LocalGraphicsContext, f = LocalDensity, i = LocalFontFamilyResolver, l = LocalLayoutDirection;
// a(owner, uriHandler, content) = ProvideCommonCompositionLocals.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package A0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.ProvideCommonCompositionLocals
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.graphics.GraphicsContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import w.callComposable
import w.uncheckedCast

/**
 * Each field refers to the same ProvidableCompositionLocal object as the library's top-level
 * property, so providing or reading through a field here acts on that very local.
 */
object I0_2 {
    @JvmField val e: ProvidableCompositionLocal<GraphicsContext> = LocalGraphicsContext
    @JvmField val f: ProvidableCompositionLocal<Density> = LocalDensity
    @JvmField val i: ProvidableCompositionLocal<FontFamily.Resolver> = LocalFontFamilyResolver
    @JvmField val l: ProvidableCompositionLocal<LayoutDirection> = LocalLayoutDirection

    @JvmStatic
    fun a(owner: Owner, uriHandler: UriHandler, content: Any?, composer: Composer, changed: Int) {
        val body = content.uncheckedCast<@Composable () -> Unit>()
        composer.callComposable { ProvideCommonCompositionLocals(owner, uriHandler, body) }
    }
}
