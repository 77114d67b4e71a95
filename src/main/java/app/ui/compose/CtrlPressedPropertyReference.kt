/*
 * Property reference whose get casts the receiver to r0.c_2 and returns isCtrlPressed() of its a
 * field; INSTANCE is the shared reference, bound to r0.d_2 with flags 1.
 */
package app.ui.compose

import kotlin.jvm.internal.PropertyReference1Impl
import r0.*

class CtrlPressedPropertyReference(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {
        override fun get(receiver: Any?): Any {
            // Any receiver that is not an r0.c_2, including null, makes this cast throw.
            return (receiver as r0.c_2).a.isCtrlPressed()
        }

        companion object {
            @JvmField
            val INSTANCE = CtrlPressedPropertyReference(
                r0.d_2::class.java,
                "isCtrlPressed",
                "isCtrlPressed-ZmokQxo(Landroid/view/KeyEvent;)Z",
                1
            )
        }
    }
