package app.data

/** The media repository under the name the folder grid's cells (MediaGridContent) give it. */
typealias VideoRepository = data.MediaRepositoryImpl
