package app.remote

/** A remote title row's icon (TitleContent): a vector icon. */
typealias RemoteIcon = androidx.compose.ui.graphics.vector.ImageVector
