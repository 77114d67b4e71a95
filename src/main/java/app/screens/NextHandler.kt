// A string callback under its partly restored name. Written from its callers.
package app.screens

typealias NextHandler = (String) -> Unit
