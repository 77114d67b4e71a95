package app.text

/** A reference to one object: the view whose input-method service ActionInvoker kind 10 gets, or the bound that kind 4 names. */
class ObjectRef(val value: Any?) {
    override fun toString(): String = value.toString()
}
