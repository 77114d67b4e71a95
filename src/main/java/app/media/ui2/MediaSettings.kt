package app.media.ui2

import app.documents.DocumentItem

/**
 * What a documents grid cell (FilterItemLambda kind 1, from ShareScreenLambda kind 8) does with its
 * document: a tap opens it, a long press selects it.
 */
class MediaSettings(val open: (DocumentItem) -> Unit, val select: (DocumentItem) -> Unit)
