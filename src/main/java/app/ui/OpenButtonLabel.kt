package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui2.ButtonVariantsLambda

/** The Open button's label of a document: "Viewing" while the TV shows it, else "Open PDF" (ButtonVariantsLambda's last form). */
@Composable
fun RowScope.OpenButtonLabel(isTv: Boolean) = ButtonVariantsLambda(isTv, 4).invoke(this, currentComposer, 0)
