// An R8 group of bound property references (R8 name L.a2_2); kind 0 is LazyGrid's item provider lambda,
// the reference itemProviderState::value: get() reads the State's value.
package L

import androidx.compose.runtime.State
import kotlin.jvm.internal.PropertyReference0Impl

class a2_2(
    private val kind: Int,
    flags: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String,
) : PropertyReference0Impl(receiver, owner, name, signature, flags) {
    override fun get(): Any? =
        when (kind) {
            0 -> (boundReceiver as State<*>).value
            else -> throw UnsupportedOperationException("L.a2_2 kind $kind is not joined")
        }
}
