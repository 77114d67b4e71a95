// A one-field holder R8 merged several single-value classes into. Written from its callers.
package app.holders

class ObjectHolder(@JvmField val value: Any?)
