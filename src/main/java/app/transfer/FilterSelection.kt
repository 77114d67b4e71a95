package app.transfer

/** The value StateSetterAction case 13 stores; no file builds that case or names its members. */
class FilterSelection
