package app.files.ui

/** The value StateSetterAction case 4 stores; no file builds that case or names its members. */
class SelectionRange
