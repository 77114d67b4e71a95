// Maps androidx.compose.ui.platform.coreshims.ContentCaptureSessionCompat; d_2(session, view) wraps a
// platform session (its constructor is private; toContentCaptureSessionCompat builds it).
package D0

import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.compose.ui.platform.coreshims.ContentCaptureSessionCompat

fun d_2(session: ContentCaptureSession, view: View): ContentCaptureSessionCompat =
    ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, view)
