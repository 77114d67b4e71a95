// androidx.collection.ArraySet's element iterator (a private inner class of ArraySet):
// CompactSetIterator(set) = set.iterator().
package app.collection

import androidx.collection.ArraySet

fun <E> CompactSetIterator(set: ArraySet<E>): MutableIterator<E> = set.iterator()
