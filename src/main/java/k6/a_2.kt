// kotlin.collections.builders.ListBuilder (what buildList returns) under its R8 name. The class is
// internal to the standard library, so it is seen through its interface List.
package k6

typealias a_2 = List<Any?>
