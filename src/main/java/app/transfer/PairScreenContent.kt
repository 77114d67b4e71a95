/*
 * Draws a Compose pairing panel with two roles chosen by cameraVisible: when true this phone shows
 * its own QR code or pair code, otherwise it scans a QR code or takes a typed code. The mode
 * string in statusText picks the middle section. The other MutableState fields carry the typed
 * code, a message string in selectedTab, an in-progress flag in tabIndex and whether the live
 * scanner is shown. The composable reads these states, so writes from the tab clicks, the code
 * input or elsewhere redraw the panel. Scan results, code submission, copying and the confirm
 * button all pass the same shared states on to helper functions.
 */
package app.transfer

import android.Manifest
import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.ConnectingIndicator
import app.components.ModeTab
import app.components.PairCodeDisplay
import app.components.PairCodeInput
import app.components.PairHint
import app.components.PlatformBadge
import app.components.SessionStatus
import app.components.StepDots
import app.dispatch.ActionHost
import app.graphics.icons.QrBadgeIcon
import app.icons.ScannerIcon
import app.braromex.model.BraroMexLocalSession as LocalSession
import app.ui.helpers.AppHelpers.QrCodeImage
import app.ui.helpers.AppHelpers.QrScanner
import kotlinx.coroutines.CoroutineScope
import app.transfer.TransferColors as ThemeColors

/**
 * Every input is a constructor field, so invoke takes no parameters. The MutableState fields are
 * shared with the caller, so values written here are seen outside, and writes from outside
 * recompose this panel.
 */
class PairScreenContent(
    private val cameraVisible: Boolean,
    private val textColor: Color,
    private val device: MutableState<String>,
    private val selectedTab: MutableState<String>,
    private val device2: LocalSession,
    private val statusText: MutableState<String>,
    private val qrContent: String?,
    private val errorText: MutableState<Int>,
    private val tabIndex: MutableState<Boolean>,
    private val senderPhoneShown: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val pairState: MutableState<String?>,
    private val onDone: Function2<String?, Boolean?, Unit?>,
    private val scanLauncher: ActivityResultLauncher<String>,
    private val navController: ActionHost,
    private val appContext: Context,
    private val onClick: Function0<Unit>,
) {

    /**
     * Declared as an operator so an instance is called like a composable, for example content().
     * Reading statusText, tabIndex, selectedTab, senderPhoneShown and device during composition
     * subscribes to them, so changing any of them redraws the parts that read it.
     */
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    // The heading and subtitle swap with cameraVisible: true means this phone
                    // shows a code, false means it reads one.
                    Text(
                        if (cameraVisible) "Pair your devices" else "Scan QR code",
                        color = textColor,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    Text(
                        if (cameraVisible) "Generate QR on this phone and scan on the other device."
                        else "Scan the QR code from the sender device.",
                        color = ThemeColors.secondaryText,
                        fontSize = 11.sp,
                    )
                }
                PlatformBadge("Mobile only")
            }

            // statusText holds the selected mode: "qr", "scan" or "code"
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The first tab's label and its mode value both follow cameraVisible: true gives
                // "My QR" and selects "qr", false gives "Scan QR" and "scan". Selection is a plain
                // string comparison, so when statusText holds "qr" on the scanning side, neither
                // tab is highlighted.
                ModeTab(
                    if (cameraVisible) "My QR" else "Scan QR",
                    statusText.value == (if (cameraVisible) "qr" else "scan"),
                    textColor,
                    Modifier.weight(1f),
                    { statusText.value = if (cameraVisible) "qr" else "scan" },
                )
                ModeTab(
                    "Pair Code",
                    statusText.value == "code",
                    textColor,
                    Modifier.weight(1f),
                    { statusText.value = "code" },
                )
            }

            // The branch needs both the role and the mode to match. Any other pair, such as
            // cameraVisible false with statusText "qr", falls through to the pair code branch at
            // the bottom.
            if (cameraVisible && statusText.value == "qr") {
                Column(
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(8.dp))
                            .background(Brush.verticalGradient(listOf(Color(0xFF0B2A58), Color(0xFF071426))))
                            .border(1.dp, ThemeColors.accent.copy(alpha = 0.7f), RoundedCornerShape(8.dp))
                            .padding(18.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        // Box stacks its children in order, so the badge declared after the QR
                        // code is drawn on top of it, centred by contentAlignment.
                        Box(contentAlignment = Alignment.Center) {
                            Box(
                                modifier = Modifier
                                    .clip(RoundedCornerShape(8.dp))
                                    .background(Color.White)
                                    .padding(10.dp),
                            ) {
                                // qrContent is nullable and passed straight through, so drawing a
                                // null is left to QrCodeImage.
                                QrCodeImage(qrContent, Modifier.size(186.dp))
                            }
                            // Small badge drawn over the middle of the QR code
                            Box(
                                modifier = Modifier
                                    .size(42.dp)
                                    .clip(RoundedCornerShape(8.dp))
                                    .background(ThemeColors.accent),
                                contentAlignment = Alignment.Center,
                            ) {
                                Icon(
                                    QrBadgeIcon,
                                    contentDescription = null,
                                    modifier = Modifier.size(23.dp),
                                    tint = Color.White,
                                )
                            }
                        }
                    }
                    // The Int from errorText goes to StepDots together with a fixed 0. Both
                    // code-showing branches pass the same pair.
                    StepDots(errorText.value, 0, textColor)
                    PairHint(textColor)
                }
            } else if (!cameraVisible && statusText.value == "scan") {
                Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    // While tabIndex is true, a connecting line shows above the scanner. It names
                    // device2.deviceName, or "sender phone" when that name is blank or only
                    // whitespace.
                    if (tabIndex.value) {
                        val name = device2.deviceName
                        ConnectingIndicator(if (name.isBlank()) "sender phone" else name, textColor)
                    }
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(280.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .background(Color.Black)
                            .border(1.dp, ThemeColors.accent.copy(alpha = 0.65f), RoundedCornerShape(8.dp)),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The live camera preview is composed only once senderPhoneShown is true.
                        // Until then the box shows a placeholder with a button that asks for the
                        // camera permission.
                        if (senderPhoneShown.value) {
                            // Each scan result is handed, together with the shared states, to
                            // handleScannedQr.
                            QrScanner(Modifier.fillMaxSize()) { result ->
                                handleScannedQr(result, scope, pairState, device2, tabIndex, selectedTab, onDone)
                            }
                        } else {
                            Column(
                                verticalArrangement = Arrangement.spacedBy(10.dp),
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                Icon(
                                    ScannerIcon,
                                    contentDescription = null,
                                    modifier = Modifier.size(42.dp),
                                    tint = Color.White,
                                )
                                Text(
                                    "Scan sender QR",
                                    color = Color.White,
                                    fontWeight = FontWeight.Medium,
                                )
                                Button(
                                    onClick = { scanLauncher.launch(Manifest.permission.CAMERA) },
                                    shape = RoundedCornerShape(8.dp),
                                    content = PairButtonLabels.openCamera,
                                )
                            }
                        }
                    }
                    // selectedTab doubles as a message slot. Blank shows the grey default hint at
                    // 56% alpha; any other text replaces the hint in red.
                    val value = selectedTab.value
                    Text(
                        if (value.isBlank()) "Only phone-share QR codes work here. TV QR codes are ignored." else value,
                        color = if (selectedTab.value.isBlank()) textColor.copy(alpha = 0.56f) else Color(0xFFEF4444),
                        fontSize = 10.sp,
                    )
                }
            } else {
                if (cameraVisible) {
                    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                        // Tapping the shown code calls copyPairCode with navController, the
                        // session and appContext.
                        PairCodeDisplay(device2.pairCode, textColor) {
                            copyPairCode(navController, device2, appContext)
                        }
                        StepDots(errorText.value, 0, textColor)
                    }
                } else {
                    // Each edit stores the code in device and blanks selectedTab, so a red message
                    // from an earlier attempt goes away as soon as the user types. Submitting
                    // passes device, tabIndex and selectedTab to submitPairCode.
                    PairCodeInput(
                        device.value,
                        textColor,
                        { code ->
                            device.value = code
                            selectedTab.value = ""
                        },
                        { submitPairCode(scope, device, tabIndex, selectedTab, device2, onDone) },
                    )
                    // Unlike the scan branch, this indicator always says "sender phone" and does
                    // not read device2.deviceName.
                    if (tabIndex.value) {
                        ConnectingIndicator("sender phone", textColor)
                    }
                    // The red message appears only when selectedTab holds text that is not just
                    // whitespace.
                    if (!selectedTab.value.isBlank()) {
                        Text(
                            selectedTab.value,
                            color = Color(0xFFEF4444),
                            fontSize = 10.sp,
                        )
                    }
                }
            }

            // The session status is drawn under every mode, fed by the same device2 object.
            SessionStatus(device2, textColor)

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The close button just forwards to the onClick given by the caller.
                Button(
                    onClick = onClick,
                    modifier = Modifier.weight(1f).height(52.dp),
                    shape = RoundedCornerShape(8.dp),
                    contentPadding = PaddingValues(horizontal = 10.dp),
                    content = PairButtonLabels.close,
                )
                // Confirm is enabled only on the scanning side (cameraVisible false) and only
                // while tabIndex is false. So it is always disabled on the code-showing phone, and
                // it is locked while tabIndex shows an attempt in progress.
                Button(
                    onClick = {
                        confirmPairing(cameraVisible, scope, statusText, device, tabIndex, selectedTab, device2, onDone)
                    },
                    modifier = Modifier.weight(1f).height(52.dp),
                    enabled = !cameraVisible && !tabIndex.value,
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
                    contentPadding = PaddingValues(horizontal = 10.dp),
                ) {
                    // The label gets cameraVisible and tabIndex, the same values that decide
                    // whether the button is enabled.
                    ConfirmButtonLabel(cameraVisible, tabIndex)
                }
            }
        }
    }
}
