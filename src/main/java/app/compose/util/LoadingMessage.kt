package app.compose.util

import androidx.compose.runtime.Composable

/** A spinner with a title and a line under it (app.ui's LoadingMessage). */
@Composable
fun LoadingMessage(title: String, subtitle: String) = app.ui.LoadingMessage(title, subtitle)
