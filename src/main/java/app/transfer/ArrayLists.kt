package app.transfer

/** A new ArrayList holding [items] in order. */
internal fun <T> toArrayList(items: Collection<T>): ArrayList<T> = ArrayList(items)
