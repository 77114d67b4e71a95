// An R8 outline of library calls under an invented holder name: spacerFontSize(modifier, dp, composer,
// sp) = Spacer(modifier.width(dp.dp)) followed by sp.sp (TextUnitKt), the font size of the text after it.
package helpers

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import w.callComposable

object ModifierFactory {
    @JvmStatic
    fun spacerFontSize(modifier: Modifier, widthDp: Int, composer: Composer, fontSizeSp: Int): TextUnit {
        composer.callComposable { Spacer(modifier.width(widthDp.dp)) }
        return fontSizeSp.sp
    }
}
