// A colour picker's callback under the name ListItemLambda2 gives it: it is handed the chosen
// colour (ARGB).
package T2

typealias ColorCallback = (Int) -> Unit
