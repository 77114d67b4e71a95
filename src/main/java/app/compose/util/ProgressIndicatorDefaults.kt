package app.compose.util

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.media.ui2.CameraPermissionRequest
import app.media.ui2.QrScannerScreen
import app.media.ui2.ScreenContentLambda5
import app.remote.MediaViewModel
import app.transfer.TvActionCallback
import app.ui.SettingsSections

/** The QR scanner route (pairing with a TV by its QR code), reached by name from the route switch. */
object ProgressIndicatorDefaults {
    /**
     * The camera is asked for first; once it may be used the TV's QR is read and its link pairs
     * (pairFromQrCode). The outcome shows as a toast; a pairing made opens the TV connect screen.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun QrScannerScreen(viewModel: MediaViewModel, accentColor: Long) {
        val context = LocalContext.current
        val cameraAllowed = remember { mutableStateOf<Any?>(false) }
        val pairing = remember { mutableStateOf(false) }
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            TvActionCallback(context, cameraAllowed, 5).invoke(granted)
        }
        val askCamera = remember(launcher) { CameraPermissionRequest(context, launcher, cameraAllowed as MutableState<Boolean>, 0) }
        LaunchedEffect(Unit) { askCamera() }
        Column(Modifier.fillMaxSize().padding(16.dp).testTag("qr_scanner"), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // The back button to the TV connect screen (the routes' restart lambda, variant 5).
            app.transfer.CastScreenLambda(viewModel, accentColor, 5).invoke(androidx.compose.runtime.currentComposer, 0)
            ScreenContentLambda5.`lambda-2`()
            if (cameraAllowed.value as Boolean) {
                QrScannerScreen(Modifier.fillMaxWidth().aspectRatio(1f)) { link ->
                    if (!pairing.value) {
                        pairing.value = true
                        viewModel.pairFromQr(link) { paired, message ->
                            MediaUiUtils.showToast(context, message)
                            pairing.value = false
                            if (paired) viewModel.navigateTo("tv_connect")
                        }
                    }
                }
            } else {
                Button(onClick = askCamera, modifier = Modifier.fillMaxWidth().height(46.dp), shape = RoundedCornerShape(8.dp)) { Text("Scan TV QR") }
            }
            if (pairing.value) LinearProgressIndicator(Modifier.fillMaxWidth())
        }
    }

    // ---- Settings ----

    /** The settings section container (SettingsSections.SettingsSection) under its R8-merged name. */
    @JvmStatic
    fun g(title: String, subtitle: String, tint: Long, icon: ImageVector?, content: Any?, composer: Composer, changed: Int) =
        SettingsSections.SettingsSection(title, subtitle, tint, icon, content, composer, changed)

    /** BorderStroke(width.dp, color) (U0.j_2.a) under its R8-merged name (SyncStatusContent's outlined button). */
    @JvmStatic
    fun a(color: Long, width: Int): androidx.compose.foundation.BorderStroke = U0.j_2.a(color, width)
}
