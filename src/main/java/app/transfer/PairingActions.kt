package app.transfer

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString
import app.braromex.model.ConnectionRole
import app.braromex.pairing.ConnectionFactory
import app.dispatch.ActionHost
import app.pairing.PairCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.braromex.model.BraroMexLocalSession as LocalSession
import app.braromex.model.BraroMexPairPayload as PairPayload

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

/** Copies this phone's pair code (the code display's Copy pair code). */
fun copyPairCode(clipboard: ActionHost, session: LocalSession, context: Context) {
    clipboard.setText(AnnotatedString(session.pairCode))
    Toast.makeText(context, "Pair code copied", Toast.LENGTH_SHORT).show()
}

/**
 * The typed code (ActionLambda2 kind 2): a six-character code looks for the phone showing it
 * (PairCodeSubmitCoroutine), anything else asks for the code again.
 */
fun submitPairCode(
    scope: CoroutineScope,
    code: MutableState<String>,
    busy: MutableState<Boolean>,
    status: MutableState<String>,
    session: LocalSession,
    onPaired: Function2<*, *, *>,
) {
    val normalized = PairCode.normalize(code.value)
    if (normalized.length == 6) {
        busy.value = true
        status.value = "Finding sender phone on this network..."
        @Suppress("UNCHECKED_CAST")
        scope.launch(block = PairCodeSubmitCoroutine(session, normalized, onPaired as (Any?, Any?) -> Any?, busy, status))
    } else {
        status.value = "Enter the 6 digit pair code."
    }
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

/**
 * A scanned QR (app.ui.ShareScreenLambda tag 3). Scans are ignored while one is being checked. Only a
 * "vyora-mobile-share" payload made in the last ten minutes, with a session id, a token and a
 * six-character code, is checked with its phone (checkPeerSuspend); any other says it is not a
 * phone-share QR.
 */
@Suppress("UNCHECKED_CAST")
fun handleScannedQr(
    text: String,
    scope: CoroutineScope,
    checking: MutableState<*>,
    session: LocalSession,
    busy: MutableState<Boolean>,
    status: MutableState<String>,
    onPaired: Function2<*, *, *>,
) {
    val checkingState = checking as MutableState<Any?>
    if (checkingState.value == true) return
    val payload: PairPayload? = runCatching {
        val json = JSONObject(text)
        if (json.optString("protocol") != "vyora-mobile-share") return@runCatching null
        val createdAt = json.optLong("createdAt", 0L)
        if (createdAt <= 0L || System.currentTimeMillis() - createdAt > 600_000L) return@runCatching null
        PairPayload(
            json.optString("sessionId"),
            json.optString("token"),
            ConnectionFactory.normalizePairCode(json.optString("pairCode")),
            json.optString("role"),
            json.optString("deviceName"),
            json.optString("endpointHost"),
            json.optInt("endpointPort", 0),
        )
    }.getOrNull()
    val peer = payload?.takeIf { it.sessionId.isNotBlank() && it.token.isNotBlank() && it.pairCode.length == 6 }?.let {
        LocalSession(
            it.sessionId,
            it.token,
            it.pairCode,
            ConnectionRole.GUEST,
            session.deviceName.ifBlank { "Android phone" },
            remoteHost = it.endpointHost,
            remotePort = it.endpointPort,
            remoteDeviceName = it.deviceName.ifBlank { "Paired phone" },
        )
    }
    if (payload != null && peer != null) {
        checkingState.value = true
        busy.value = true
        status.value = "Confirming sender phone..."
        @Suppress("UNCHECKED_CAST")
        scope.launch {
            checkPeerSuspend(peer, { resolved, name -> (onPaired as (Any?, Any?) -> Any?)(resolved, name) }, busy, checking as MutableState<Boolean>, status as MutableState<String?>, payload)
        }
    } else {
        status.value = "This is not a phone-share QR."
    }
}
