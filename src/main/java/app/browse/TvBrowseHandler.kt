package app.browse

import app.transfer.SessionMenuAction

/** A switch of the TV section's feature panel (kind 16): shows or hides the feature [key]. */
class TvBrowseHandler(
    private val viewModel: SessionMenuAction,
    private val kind: Int,
    private val key: String,
) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        viewModel.setFeatureVisible(key, visible)
    }
}
