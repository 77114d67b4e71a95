package app.remote.ui

import androidx.compose.ui.graphics.vector.ImageVector

/** One tile of the remote's quick actions (SearchCallbackBase.quickActionButton): its label, icon and action. */
class QuickAction(val label: String, val icon: ImageVector, val onClick: () -> Unit)
