package app.transfer

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.dispatch.ActionHost
import kotlinx.coroutines.CoroutineScope
import app.braromex.model.BraroMexLocalSession as LocalSession

/** The pairing screen's button contents: ask for the camera, and close (back to the home step). */
object PairButtonLabels {
    val openCamera: @Composable RowScope.() -> Unit get() = ShareScreenLambda.allowCamera
    val close: @Composable RowScope.() -> Unit = { Text("Close") }
}

/** The confirm button's label: what pressing it does on this side. */
@Composable
fun ConfirmButtonLabel(showsCode: Boolean, busy: MutableState<Boolean>) {
    Text(
        when {
            showsCode -> "Waiting for phone"
            busy.value -> "Connecting..."
            else -> "Connect"
        },
        maxLines = 1,
    )
}

/** The QR this phone shows for [session]: the phone-share payload, stamped now. */
fun pairingQrPayload(session: LocalSession): String =
    app.braromex.discovery.LocalAddressFinder.buildPairingJson(session, "pair")
        .put("role", session.role.name)
        .put("createdAt", System.currentTimeMillis())
        .toString()

/** Copies this phone's pair code (the code display's Copy pair code): the first commit's DispatchLambda kind 10. */
fun copyPairCode(clipboard: ActionHost, session: LocalSession, context: Context) {
    app.share.actions.DispatchLambda(clipboard, session, context, 10).invoke()
}

/** The typed code: the first commit's ActionLambda2 kind 2 (a six-character code looks for the phone showing it). */
fun submitPairCode(
    scope: CoroutineScope,
    code: MutableState<String>,
    busy: MutableState<Boolean>,
    status: MutableState<String>,
    session: LocalSession,
    onPaired: Function2<*, *, *>,
) {
    app.ui2.ActionLambda2(scope, code, busy, status, session, onPaired, 2).invoke()
}

/** The confirm button: in code mode submits the code; in scan mode turns to code entry. */
fun confirmPairing(
    showsCode: Boolean,
    scope: CoroutineScope,
    mode: MutableState<String>,
    code: MutableState<String>,
    busy: MutableState<Boolean>,
    status: MutableState<String>,
    session: LocalSession,
    onPaired: Function2<*, *, *>,
) {
    if (showsCode) return
    if (mode.value == "code") submitPairCode(scope, code, busy, status, session, onPaired) else mode.value = "code"
}

/** A scanned QR: the first commit's app.ui.ShareScreenLambda tag 3 (the payload's check, then checkPeerSuspend). */
fun handleScannedQr(
    text: String,
    scope: CoroutineScope,
    checking: MutableState<*>,
    session: LocalSession,
    busy: MutableState<Boolean>,
    status: MutableState<String>,
    onPaired: Function2<*, *, *>,
) {
    app.ui.ShareScreenLambda(scope, checking, session, busy, status, onPaired, 3).invoke(text)
}
