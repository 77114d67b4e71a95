package app.media.ui2

import app.remote.MediaViewModel

/** A browse section's tab (SettingsItemLambda kind 2), kind 0: the TV's browse screen shows the section [label]. */
class SettingActionLambda(private val kind: Int, private val label: String, private val viewModel: MediaViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.setTvStorageCategory(label)
    }
}
