// androidx.collection.LongObjectMap of texts under the invented name SortComparator's kind 3 gives it:
// keys sort by the text each maps to.
package app.collection

typealias LongValueMap = androidx.collection.LongObjectMap<String>
