// An R8 lambda group of androidx.compose.foundation.layout: the composed-modifier factories of the
// window-insets paddings, built as L_2(arity, id). The code builds only id 3, the factory that the
// scaffold root inlines after statusBarsPadding (b_2.j): imePadding.
package w

import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class L_2(arity: Int, val id: Int) : Lambda<Modifier>(arity), (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = Modifier.imePadding()
}
