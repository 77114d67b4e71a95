@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Repete a chamada de [renderContent] com os valores capturados.
 */
class RenderContentLambda(
    val modifier: Modifier,
    val startOffset: Long,
    val endOffset: Long,
    val fraction: Float,
    val style: WindowInsets,
    val brush: ComposableLambda,
    changedFlags: Int,
) : (Composer, Int) -> Unit {

    /**
     * Here invoke holds the Composer, and composer holds the incoming changed mask, which goes
     * unused.
     */
    override fun invoke(invoke: Composer, composer: Int) {
        // A máscara é fixa; a recebida no construtor não é usada.
        val resolved = updateChangedFlags(196609)
        renderContent(modifier, startOffset, endOffset, fraction, style, brush, invoke, resolved)
    }
}
