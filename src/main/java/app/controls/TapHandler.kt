package app.controls

import androidx.compose.runtime.State

/** A tap target that ActionInvoker kind 27 fires: [onTap] runs unless [suppressed] holds true. */
class TapHandler(val suppressed: State<Boolean>, val onTap: (() -> Unit)?)
