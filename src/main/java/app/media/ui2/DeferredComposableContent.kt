/*
 * Holds the arguments of one of two composable calls and makes that call later. The first
 * constructor stores inputs for an icon action row and the second stores Box arguments. Each
 * constructor fixes a kind that invoke reads to pick the call, and fields belonging to the other
 * kind stay null or at their defaults.
 */
package app.media.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.compose.util.CoroutineUtils

/**
 * kind is fixed by the chosen public constructor: 0 for the icon action row, 1 for the Box.
 */
class DeferredComposableContent private constructor(private val kind: Int) {
    private var enabled: Boolean = false
    private var text: String? = null
    private var flags: Int = 0
    private var imageVector: ImageVector? = null
    private var onClick: (() -> Unit)? = null
    private var modifier: Modifier? = null
    private var contentAlignment: Alignment? = null
    private var propagate: Boolean = false
    private var content: (@Composable BoxScope.() -> Unit)? = null
    private var changedBits: Int = 0

    constructor(
        enabled: Boolean,
        text: String,
        flags: Int,
        imageVector: ImageVector,
        onClick: () -> Unit,
        changedBits: Int,
    ) : this(0) {
        this.enabled = enabled
        this.text = text
        this.flags = flags
        this.imageVector = imageVector
        this.onClick = onClick
        this.changedBits = changedBits
    }

    constructor(
        modifier: Modifier,
        contentAlignment: Alignment,
        propagate: Boolean,
        content: @Composable BoxScope.() -> Unit,
        flags: Int,
        changedBits: Int,
    ) : this(1) {
        this.modifier = modifier
        this.contentAlignment = contentAlignment
        this.propagate = propagate
        this.content = content
        this.flags = flags
        this.changedBits = changedBits
    }

    /**
     * The !! assertions hold because kind 0 is only set by the constructor that fills text,
     * imageVector and onClick, and kind 1 only by the one that fills modifier, contentAlignment
     * and content.
     */
    @Composable
    fun invoke() {
        if (kind == 0) {
            CoroutineUtils.IconActionRow(
                enabled,
                text!!,
                flags,
                imageVector!!,
                onClick!!,
            )
        } else {
            Box(
                modifier!!,
                contentAlignment!!,
                propagate,
                content!!,
            )
        }
    }
}
