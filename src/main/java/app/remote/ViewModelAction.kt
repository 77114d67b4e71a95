package app.remote

/**
 * A view-model action by kind. Kind 16 is the TV mode button of StorageCleanupContent's top bar
 * buttons (kind 0), which no file builds; what it does is not known, and it does nothing. Kind 15
 * (the editor's sticker panel) is built by a file still left out.
 */
class ViewModelAction(val viewModel: MediaViewModel, val kind: Int) : () -> Unit {
    override fun invoke() {}
}
