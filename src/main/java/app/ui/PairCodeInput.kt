package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.media.ui2.PairingCardContent

/**
 * The "Pair with code" card of ConnectCardContent: PairingCardContent's code form (variant 0) in a
 * card; [onSubmit] gets the typed code, the form is locked while [isActive].
 */
@Composable
fun PairCodeInput(code: String, isActive: Boolean, color: Color, onCodeChange: (String) -> Unit, onSubmit: (String) -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceContainer),
        border = BorderStroke(1.dp, color.copy(alpha = 0.08f)),
    ) {
        PairingCardContent(isActive, code, onCodeChange, color.value.toLong(), onSubmit).invoke(this, currentComposer, 0)
    }
}
