package screens

import kotlin.jvm.internal.Lambda

/** The message popup's dismiss request: the popup is shown for as long as its message is, so nothing is done. */
class DismissAction private constructor() : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = Unit

    companion object {
        @JvmField
        val INSTANCE = DismissAction()
    }
}
