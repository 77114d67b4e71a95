/*
 * Turns a selector into one of five three-argument actions on a bound receiver, letting one class
 * back several function references. Selector 0 builds a value from the bound A0.E_2's display
 * density and font scale plus the second and third arguments, then hands it to A0.W_2.a.a. Every
 * other selector casts all three arguments to String and forwards them, receiver first, to the
 * view model's static pairDevice or handleRemoteCommand.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dispatch

import app.remote.MediaViewModel as MainViewModel
import g0.*

/** Three-argument function references whose body is chosen by [selector]. */
class EditorCallbacks(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val selector: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?, Any?, Any?) -> Any? {

    // Arguments are cast inside each branch, so a wrong type, or a null where a String is
    // expected, throws only when invoked. Selectors 4 and above, and negative ones, take the last
    // branch.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        when (selector) {
            0 -> {
                // A non-null first argument is rejected with ClassCastException, so selector 0
                // accepts only null there.
                if (p1 != null) {
                    throw ClassCastException()
                }
                @Suppress("UNCHECKED_CAST")
                val _eventStream = p2 as g0.f_2
                val _effective = _eventStream.a
                @Suppress("UNCHECKED_CAST")
                val _dragCallback = p3 as Function1<Any?, Any?>
                @Suppress("UNCHECKED_CAST")
                val _field = receiver as A0.E_2
                val _resources = _field.context.resources
                // Density and font scale are read from the field's resources on every call rather
                // than cached.
                val _density = _resources.displayMetrics.density
                val _fontScale = _resources.configuration.fontScale
                val _scale = U0.c_2(_density, _fontScale)
                val _overlaid = d0.a_2(_scale, _effective, _dragCallback)
                // The result of this call is the branch's return value, and null is passed as its
                // second argument.
                A0.W_2.a.a(_field, null, _overlaid)
            }
            // Selectors 1 and 3 call pairDevice, while 2 and the fallback call
            // handleRemoteCommand. Each passes the three strings in argument order.
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val _boundId = p1 as String
                @Suppress("UNCHECKED_CAST")
                val _alreadyPairedPlaceholder = p2 as String
                @Suppress("UNCHECKED_CAST")
                val _third = p3 as String
                @Suppress("UNCHECKED_CAST")
                val _owner = receiver as MainViewModel
                MainViewModel.pairDevice(_owner, _boundId, _alreadyPairedPlaceholder, _third)
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val _server = p1 as String
                @Suppress("UNCHECKED_CAST")
                val _p2Method = p2 as String
                @Suppress("UNCHECKED_CAST")
                val _ip = p3 as String
                @Suppress("UNCHECKED_CAST")
                val _enterprisePairingManager = receiver as MainViewModel
                MainViewModel.handleRemoteCommand(_enterprisePairingManager, _server, _p2Method, _ip)
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val _first = p1 as String
                @Suppress("UNCHECKED_CAST")
                val _codeBase64 = p2 as String
                @Suppress("UNCHECKED_CAST")
                val _p2Method = p3 as String
                @Suppress("UNCHECKED_CAST")
                val _enterprisePairingDialog = receiver as MainViewModel
                MainViewModel.pairDevice(_enterprisePairingDialog, _first, _codeBase64, _p2Method)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val _first = p1 as String
                @Suppress("UNCHECKED_CAST")
                val _codeBase641 = p2 as String
                @Suppress("UNCHECKED_CAST")
                val _p2Method1 = p3 as String
                @Suppress("UNCHECKED_CAST")
                val _playServer = receiver as MainViewModel
                MainViewModel.handleRemoteCommand(_playServer, _first, _codeBase641, _p2Method1)
            }
        }
}
