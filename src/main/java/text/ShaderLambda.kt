package text

import graphics.ShaderBrush
import node.HistoryEntry
import node.*

class ShaderLambda(
    val source: Any,
    val size: Long,
    val kind: Int,
) : () -> Any? {
    /**
     * Kind 0 returns a new shader; any other kind resizes the target and returns Unit.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> (source as ShaderBrush).createShader(size)
        else -> {
            (source as HistoryEntry).layout().target()!!.applySize(size)
            Unit
        }
    }
}
