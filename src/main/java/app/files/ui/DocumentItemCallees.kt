package app.files.ui

/** The browse helpers (sp sizes) as DocumentItemContent names them in this package. */
typealias BrowseContent = app.compose.util.BrowseContent
