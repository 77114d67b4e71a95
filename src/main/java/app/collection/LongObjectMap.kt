// androidx.collection.MutableScatterSet (the Recomposer's per-frame sets of compositions and values).
package app.collection

typealias LongObjectMap<E> = androidx.collection.MutableScatterSet<E>
