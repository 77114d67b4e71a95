package app.scopes

/** Makes a member scope for a type refiner (ActionInvoker kind 28 runs [compute]). */
class ScopeFactory(val compute: (Any?) -> Any?)
