// java.util.Comparator (the base comparator that a kotlin.comparisons thenBy tie-break extends).
package app.comparisons

typealias ThenComparator = java.util.Comparator<Any?>
