/*
 * Holds one remote control button's label, icon, emphasis flag and click action.
 */
package app.media.ui2

data class RemoteCommand(
    val label: String,
    val icon: n0.f_2,
    val emphasized: Boolean,
    val onClick: () -> Unit,
) {
    override fun toString(): String =
        "TesselRemoteCommand(label=$label, icon=$icon, emphasized=$emphasized, onClick=$onClick)"
}
