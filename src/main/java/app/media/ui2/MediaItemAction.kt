/*
 * Click handler that maps an integer action code to view-model calls for one media item. Codes 0,
 * 1, 3 and 4 toggle the favorite. Codes 5 and 7 first write the flipped favorite into browse state
 * and then toggle it. Codes 6 and 8 play the item. Code 2 opens images through onImageSelected and
 * other types through selectMediaItem. Codes 9, 10 and every other value select the item.
 */
package app.media.ui2

import app.remote.MediaViewModel
import com.example.domain.model.MediaItem
import com.example.domain.model.MediaType

class MediaItemAction : () -> Unit {
    val action: Int
    val item: MediaItem
    val viewModel: MediaViewModel

    /**
     * Both constructors store the same three fields and differ only in parameter order.
     */
    constructor(item: MediaItem, viewModel: MediaViewModel, action: Int) {
        this.action = action
        this.item = item
        this.viewModel = viewModel
    }

    constructor(viewModel: MediaViewModel, item: MediaItem, action: Int) {
        this.action = action
        this.viewModel = viewModel
        this.item = item
    }

    override fun invoke() {
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    if (action != 3) {
                        if (action != 4) {
                            if (action != 5) {
                                if (action != 6) {
                                    if (action != 7) {
                                        if (action != 8) {
                                            if (action != 9) {
                                                if (action != 10) {
                                                    // Unknown codes, including negative ones, land here
                                                    // and select the item.
                                                    viewModel.selectMediaItem(item)
                                                } else {
                                                    viewModel.selectMediaItem(item)
                                                }
                                            } else {
                                                viewModel.selectMediaItem(item)
                                            }
                                        } else {
                                            viewModel.playMedia(item)
                                        }
                                    } else {
                                        // Browse state receives the negated flag before
                                        // toggleFavorite runs, so an item with isFavorite false is
                                        // written as true into browse state ahead of the view
                                        // model's own handling.
                                        viewModel.browseState.setFavorite(item.id, !item.isFavorite)
                                        viewModel.toggleFavorite(item)
                                    }
                                } else {
                                    viewModel.playMedia(item)
                                }
                            } else {
                                viewModel.browseState.setFavorite(item.id, !item.isFavorite)
                                viewModel.toggleFavorite(item)
                            }
                        } else {
                            viewModel.toggleFavorite(item)
                        }
                    } else {
                        viewModel.toggleFavorite(item)
                    }
                } else if (item.type == MediaType.IMAGE) {
                    viewModel.onImageSelected(item)
                } else {
                    viewModel.selectMediaItem(item)
                }
            } else {
                viewModel.toggleFavorite(item)
            }
        } else {
            viewModel.toggleFavorite(item)
        }
    }

}
