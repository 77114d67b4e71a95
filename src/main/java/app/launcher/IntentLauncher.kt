// androidx.activity.result.ActivityResultLauncher<Intent> under the name IntentLauncher (the voice
// search launcher that launch(intent) starts).
package app.launcher

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

typealias IntentLauncher = ActivityResultLauncher<Intent>
