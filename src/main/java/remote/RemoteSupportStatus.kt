package remote

/** What the phone can do with a found TV, with the line shown to the user. */
data class RemoteSupportStatus(
    val mode: RemoteSupportMode,
    val canUseAppRemote: Boolean,
    val isVyoraServer: Boolean,
    val message: String,
)
