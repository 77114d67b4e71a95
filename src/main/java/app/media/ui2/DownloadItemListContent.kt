/*
 * Composes one entry of a download list for the given index. It fetches the ResumableDownload at
 * that index, emits a TV bottom banner ad, reads the selection flags, and passes the item plus
 * five callbacks to DownloadComposables.MediaGrid. Four callbacks are kept in stored slots under
 * fixed group keys and are rebuilt when composer.f flags an input or the slot still holds O.l_2.a.
 * The ContextActionLambda is built fresh on every run. The caller's changed mask, merged into
 * dirty, decides whether the body is skipped.
 */
package app.media.ui2

import O.*
import actions.ContextActionLambda
import ads.DividerManager
import android.content.Context
import callbacks.CallbackLambda
import app.download.ResumableDownload
import kotlin.jvm.internal.Lambda
import app.ads.DeviceScreen
import app.ads.DeviceType
import a0.*

class DownloadItemListContent(
    val items: List<ResumableDownload>,
    val onItemClick: (String) -> Unit,
    val downloadRepository: MediaActionHandler,
    val selectionActive: O.a0_2,
    val activeIds: O.a0_2,
    val hostContext: Context,
    val actionsHost: ControlsCallbacks,
    val progressState: O.a0_2,
    val pendingState: O.a0_2
) : Lambda<Unit>(4), Function4<x.a_2, Int, O.p_2, Int, Unit> {
	override fun invoke(scope: x.a_2, index: Int, composer: O.p_2, changed: Int) {
		var dirty: Int
		if ((changed and 6) == 0) {
			dirty = (if (composer.f(scope)) 4 else 2) or changed
		} else {
			dirty = changed
		}
		if ((changed and 0x30) == 0) {
			dirty = dirty or (if (composer.d(index)) 32 else 16)
		}
		// Example: changed 0x80 with both composer checks false gives dirty 0x80|2|16 = 0x92 =
		// 146. If composer.D() is then true, composer.Q() runs and nothing is emitted.
		if ((dirty and 0x93) == 146 && composer.D()) {
			composer.Q()
		} else {
			// items[index] throws IndexOutOfBoundsException if index is outside the list.
			val item = this.items[index]
			// (dirty and 0x7e) shl 3 and 0x380 moves dirty bits 0x10 to 0x40 up to 0x80 to 0x200
			// and drops the rest; dirty 18 gives 0x80, which or 0xc36 makes 0xcb6.
			DividerManager.BottomBannerAd(
				DeviceType.TV,
				DeviceScreen.DOWNLOAD,
				index,
				androidx.compose.foundation.layout.c_2.f(a0.n_2.a, 1.0f),
				null,
				composer,
				(dirty and 0x7e) shl 3 and 0x380 or 0xc36,
				16
			)
			val sharedState = DownloadComposables.sharedState
			val isSelectionActive = this.selectionActive.value as Boolean
			val activeIds = this.activeIds
			val isActive = (activeIds.value as Set<*>).contains(item.localId)
			// Each callback is remembered in its own replace group and rebuilt only when its inputs change
			composer.W(723997949)
			val itemChanged = composer.f(item)
			var onToggle = composer.M()
			val empty = O.l_2.a
			if (itemChanged || onToggle === empty) {
				onToggle = DispatchLambda(item, activeIds, 0)
				composer.g0(onToggle)
			}
			val onCancelCallback = onToggle as Function0<*>
			composer.q(false)
			val onCancelLambda = ContextActionLambda(item, this.hostContext, this.actionsHost, this.progressState, 15)
			composer.W(723998650)
			// Boolean or evaluates both composer.f calls, so the second still runs when the first
			// returns true.
			val clickChanged = composer.f(this.onItemClick) or composer.f(item)
			var onClick = composer.M()
			if (clickChanged || onClick === empty) {
				onClick = CallbackLambda(this.onItemClick, 25, item)
				composer.g0(onClick)
			}
			val onClickLambda = onClick as Function0<*>
			composer.q(false)
			composer.W(723998712)
			val repositoryChanged = composer.f(this.downloadRepository) or composer.f(item)
			var onRepository = composer.M()
			if (repositoryChanged || onRepository === empty) {
				onRepository = CallbackLambda(this.downloadRepository, 26, item)
				composer.g0(onRepository)
			}
			val onRepositoryLambda = onRepository as Function0<*>
			composer.q(false)
			composer.W(723998774)
			val pendingChanged = composer.f(item)
			var onResume = composer.M()
			if (pendingChanged || onResume === empty) {
				onResume = DispatchLambda(item, this.pendingState, 1)
				composer.g0(onResume)
			}
			val onResumeLambda = onResume as Function0<*>
			composer.q(false)
			DownloadComposables.MediaGrid(
				item,
				isSelectionActive,
				isActive,
				onCancelCallback,
				onCancelLambda,
				onClickLambda,
				onRepositoryLambda,
				onResumeLambda,
				composer,
				0
			)
		}
	}
}
