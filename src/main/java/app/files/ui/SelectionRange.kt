package app.files.ui

/** A value StateSetterAction kind 4 stores as it is; nothing in the tree builds or reads one. */
class SelectionRange
