package app.box

/** A mutable holder for one value. */
class ObjectBox(@JvmField var value: Any?)
