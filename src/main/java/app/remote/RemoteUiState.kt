package app.remote

/** The screens' shared status: busy while a long operation runs, and the status text shown in badges. */
data class RemoteUiState(
    val isBusy: Boolean = false,
    val status: String = "",
)
