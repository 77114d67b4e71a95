package app.editor

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/** The editor's Save button text: "Saving" while the copy is written. */
@Composable
fun SaveButtonLabel(isProcessing: MutableState<Boolean>) {
    Text(if (isProcessing.value) "Saving" else "Save", color = Color.White, fontWeight = FontWeight.Bold)
}
