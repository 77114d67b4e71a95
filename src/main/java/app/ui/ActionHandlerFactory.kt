// The modal bottom sheet's dismiss action (material3 ModalBottomSheet's semantics lambda, copied by
// R8 into ShareScreenLambda's group): kind 0 runs the sheet's dismiss and reports the action handled.
package app.ui

class ActionHandlerFactory(private val action: Function0<*>, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        action()
        return true
    }
}
