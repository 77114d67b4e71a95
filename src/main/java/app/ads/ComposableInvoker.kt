/*
 * Stores the arguments of one of two composable calls so that they can be replayed later as a
 * (Composer, Int) function. The first constructor holds PauseAd arguments with a kind chosen by
 * the caller. The second constructor always sets kind 6 and holds IconLabelRow arguments. invoke
 * casts the stored fields back to the types that kind implies. It passes changed with its lowest
 * bit set, through updateChangedFlags, and passes mask unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ads

import ads.ui.AdsComposeUtils
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.documents2.IconLabelRow
import kotlin.jvm.internal.Lambda

class ComposableInvoker : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Kinds 0 to 5 replay PauseAd, and any other kind replays IconLabelRow.
     */
    val kind: Int
    val firstArg: Any?
    val secondArg: Any?
    val flag: Boolean
    val value: Long
    /**
     * This field holds a Modifier for PauseAd but a String for IconLabelRow, so its declared type
     * is Any? and invoke casts it according to kind.
     */
    val modifier: Any?
    val content: Any?
    val changed: Int
    /**
     * Handed through untouched to whichever composable is replayed.
     */
    val mask: Int

    constructor(
        firstArg: DeviceType,
        secondArg: DeviceScreen,
        flag: Boolean,
        value: Long,
        modifier: Modifier,
        content: AdUiState,
        changed: Int,
        mask: Int,
        kind: Int,
    ) : super(2) {
        this.kind = kind
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.flag = flag
        this.value = value
        this.modifier = modifier
        this.content = content
        this.changed = changed
        this.mask = mask
    }

    /**
     * This constructor takes value before flag, which is the reverse of the first constructor, and
     * it sets no kind parameter.
     */
    constructor(
        firstArg: String,
        secondArg: ImageVector,
        value: Long,
        flag: Boolean,
        modifier: String,
        content: Function0<Unit>,
        changed: Int,
        mask: Int,
    ) : super(2) {
        this.kind = 6
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.value = value
        this.flag = flag
        this.modifier = modifier
        this.content = content
        this.changed = changed
        this.mask = mask
    }

    /**
     * The flags argument is not used; the stored changed and mask values decide how the call is
     * replayed.
     */
    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            in 0..5 -> AdsComposeUtils.PauseAd(
                firstArg as DeviceType,
                secondArg as DeviceScreen,
                flag,
                value,
                modifier as Modifier,
                content as AdUiState,
                composer,
                updateChangedFlags(changed or 1),
                mask,
            )
            else -> IconLabelRow(
                firstArg as String,
                secondArg as ImageVector,
                value,
                flag,
                modifier as String,
                content as () -> Unit,
                composer,
                updateChangedFlags(changed or 1),
                mask,
            )
        }
    }
}
