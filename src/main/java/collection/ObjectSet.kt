// androidx.collection.ScatterMap (the map of a composition's ScopeMap of observations; contains = key lookup).
package collection

typealias ObjectSet = androidx.collection.ScatterMap<Any, Any>
