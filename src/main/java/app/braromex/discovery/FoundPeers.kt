package app.braromex.discovery

import app.transfer.PairedPhoneCoroutine
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Where DiscoveryListener hands the peers that answer with "found" (the code names it AppColors). */
fun interface AppColors {
    fun onFound(pairing: PairingInfo)
}

/** Passes a found peer on to [target]. */
internal fun ConnectionState(target: AppColors, pairing: PairingInfo) {
    target.onFound(pairing)
}

/** Runs the host's pair callback for a guest that confirmed with "connected". */
internal suspend fun PairedPhoneCoroutine.confirmPairBlock(pairing: PairingInfo) {
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> invoke(pairing, continuation) }
}
