package app.ads

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.Dialog

/**
 * AdConfig.ExternalOpenPrompt: the prompt shown over the phone's content while an external open is
 * pending: one Continue to app button, which (like dismissing) runs [onContinue].
 */
@Composable
fun RemoteConfig.ExternalOpenPrompt(visible: Boolean, onContinue: () -> Any) {
    if (!visible) return
    Dialog(onDismissRequest = { onContinue() }) {
        Button(
            onClick = { onContinue() },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
            content = ContinueButtonContent,
        )
    }
}
