package app.remote

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to a view model function taking two strings, as the TV control panels hold it
 * (`viewModel::sendTvControl`): invoking it sends the command.
 */
class PresenterCommand(
    arity: Int,
    flags: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (String, String) -> Any? {
    override fun invoke(command: String, value: String): Any? {
        (boundReceiver as MediaViewModel).sendTvControl(command, value)
        return Unit
    }
}
