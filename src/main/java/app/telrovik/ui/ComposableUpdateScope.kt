/*
 * Re-enters one of nine composable row, section and badge functions with a color, a content object
 * and change flags captured at construction. The caller supplies a Composer and an int that is
 * cast but not otherwise read. kind picks the target, content is cast to the type that target
 * expects, and the captured flags get their lowest bit set and go through
 * ComposerUtils.updateChangedFlags before the call. Every branch returns Unit.
 */
package app.telrovik.ui

import app.media.ui2.ItemAction
import app.compose.Composer
import app.compose.ComposerUtils
import app.compose.lambda.ComposableLambda
import androidx.compose.ui.graphics.vector.ImageVector
import app.pairing.PairRowAction as DispatchLambda
import app.documents2.ActionChip
import app.compose.util.CoroutineUtils
import app.documents2.IconBadge
import app.compose.util.MediaUiUtils
import app.library.LibraryScreens
import app.pairing.PairDeviceAction
import com.example.domain.model.MediaType
import kotlin.jvm.internal.Lambda

class ComposableUpdateScope : Lambda<Any?>, (Any?, Any?) -> Any? {
    /**
     * Values 0 through 7 each select one target; any other value, including negatives, falls
     * through to mediaTypeBadge.
     */
    val kind: Int
    val color: Long
    val content: Any?
    val changedFlags: Int

    /**
     * Both constructors store the same four values and differ only in parameter order; super(2)
     * declares the two-argument arity that invoke implements.
     */
    constructor(color: Long, content: Function<*>, changedFlags: Int, kind: Int) : super(2) {
        this.kind = kind
        this.color = color
        this.content = content
        this.changedFlags = changedFlags
    }

    constructor(content: Any?, changedFlags: Int, kind: Int, color: Long) : super(2) {
        this.kind = kind
        this.content = content
        this.color = color
        this.changedFlags = changedFlags
    }

    /**
     * A wrong runtime type in p1, in p2 or in content for the chosen kind ends in a
     * ClassCastException instead of a call.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val composer = p1 as Composer
        (p2 as Number).toInt()
        when (kind) {
            0 -> {
                // Setting bit 0 turns stored flags of 6 into 7 before updateChangedFlags; every
                // branch applies this same step.
                val changed = ComposerUtils.updateChangedFlags(this.changedFlags or 1)
                TvBrowseScreens.colorSection(this.color, this.content as Function2<*, *, *>, composer, changed)
                return Unit
            }
            1 -> {
                val changed = ComposerUtils.updateChangedFlags(this.changedFlags or 1)
                val itemAction = this.content as ItemAction
                LibraryScreens.itemRow(this.color, itemAction, composer, changed)
                return Unit
            }
            2 -> {
                val changed = ComposerUtils.updateChangedFlags(this.changedFlags or 1)
                MediaUiUtils.progressRow(this.color, this.content as Function0<*>, composer, changed)
                return Unit
            }
            3 -> {
                val changed = ComposerUtils.updateChangedFlags(this.changedFlags or 1)
                val dispatchLambda = this.content as DispatchLambda
                MediaUiUtils.pairActionRow(this.color, dispatchLambda, composer, changed)
                return Unit
            }
            4 -> {
                val changed = ComposerUtils.updateChangedFlags(this.changedFlags or 1)
                // Here and in kinds 6, 7 and the fallback, the target takes content first and
                // color second, the reverse of kinds 0 to 3 and 5.
                MediaUiUtils.pairingItem(this.content as PairDeviceAction, this.color, composer, changed)
                return Unit
            }
            5 -> {
                val changed = ComposerUtils.updateChangedFlags(this.changedFlags or 1)
                val composableLambda = this.content as ComposableLambda
                CoroutineUtils.section(this.color, composableLambda, composer, changed)
                return Unit
            }
            6 -> {
                val changed = ComposerUtils.updateChangedFlags(this.changedFlags or 1)
                MediaUiUtils.listSection(this.content as List<*>, this.color, composer, changed)
                return Unit
            }
            7 -> {
                val changed = ComposerUtils.updateChangedFlags(this.changedFlags or 1)
                IconBadge.tintedIcon(this.content as ImageVector, this.color, composer, changed)
                return Unit
            }
            else -> {
                val changed = ComposerUtils.updateChangedFlags(this.changedFlags or 1)
                ActionChip.mediaTypeBadge(this.content as MediaType, this.color, composer, changed)
                return Unit
            }
        }
    }
}
