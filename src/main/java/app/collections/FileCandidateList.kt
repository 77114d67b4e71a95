// kotlin.collections.List under an invented name (IndexedGetLambda reads its items by index).
package app.collections

typealias FileCandidateList = List<*>
