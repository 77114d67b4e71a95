package app.media.ui2

/**
 * The photo viewer's modes: VIEW shows the image, EXPORT the save-copy sheet, EDIT the filter and
 * adjust tools, CREATE the text, markup, mosaic and sticker tools, CROP the crop and rotate tools.
 */
enum class EditMode { VIEW, EXPORT, EDIT, CREATE, CROP }
