package app.transfer

/** A value StateSetterAction kind 13 stores as it is; nothing in the tree builds or reads one. */
class FilterSelection
