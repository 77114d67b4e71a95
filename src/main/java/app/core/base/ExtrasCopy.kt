/*
 * Creates a StateHolderBase whose map starts with the same entries as another holder's map.
 */
package app.core.base

class ExtrasCopy(initialExtras: StateHolderBase) : StateHolderBase(0) {
    init { (delegate as MutableMap<Any?, Any?>).putAll(initialExtras.delegate as Map<*, *>) }
}
