package app.transfer

/** The value StateSetterAction case 13 stores: the share picker's source (SharedDocumentsItem's filter). */
typealias FilterSelection = ShareSource
