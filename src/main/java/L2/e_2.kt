// Named only by app.browse.SearchCallbackBase's abstract onResult(result), in R8's merged abstract base
// of several library callbacks; no file implements or calls it, and its library class cannot be told
// from the tree, so it is held untyped.
package L2

typealias e_2 = Any
