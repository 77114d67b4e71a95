// androidx.collection.ArraySet (DragAndDropModifierOnDragListener's interested drop targets).
package app.collection

typealias CompactSet<E> = androidx.collection.ArraySet<E>
