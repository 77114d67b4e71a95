package app.dispatch

/** Holds a value that ActionInvoker kind 1 drops. */
class ResettableHolder(var current: Any?)
