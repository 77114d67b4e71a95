// The files a folder listing sorts (SortComparator kind 4: its comparator, then the name without
// case), under the names that kind gives them.
package app.records

typealias Record = java.io.File

typealias RecordComparator = java.util.Comparator<Any?>
