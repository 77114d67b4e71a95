package app.documents

/** A document kept on this device (RefreshAction's name): the TV's saved copy of a phone document is one. */
typealias LocalDocument = DocumentItem
