package app.media.ui2

import android.content.Context
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.dispatch2.DispatchLambda

// The QR scanner's pieces (ContentWrapperLambda draws one or the other).

/** The TV's QR seen through the camera, inside a frame; [onQrCodeScanned] gets each link read. */
@Composable
fun QrScannerScreen(modifier: Modifier, onQrCodeScanned: (String) -> Unit) {
    Box(modifier.clip(RoundedCornerShape(12.dp)).background(Color.Black), contentAlignment = Alignment.Center) {
        DrawWithContent(Modifier.fillMaxSize(), onQrCodeScanned)
        Box(Modifier.size(200.dp).border(2.dp, Color.White.copy(alpha = 0.8f), RoundedCornerShape(16.dp)))
    }
}

/**
 * The camera view itself: DispatchLambda kind 18 makes a QrCameraView when the camera may be used, or
 * a black frame that says the permission is needed.
 */
@Composable
fun DrawWithContent(modifier: Modifier, onQrCodeScanned: (String) -> Unit) {
    val context = LocalContext.current
    val factory = remember(context, onQrCodeScanned) { DispatchLambda(context, 18, onQrCodeScanned) }
    AndroidView(factory = { _: Context -> factory.invoke(null) as View }, modifier = modifier)
}
