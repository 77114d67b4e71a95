package app.ui2

import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/** The thin rule between a sheet's sections (FileActionsComposables' ids outside 0 to 13). */
@Composable
internal fun SectionDivider() = HorizontalDivider(color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f))
