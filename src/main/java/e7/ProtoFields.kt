// Shared by the e7 files: the bit field of a kotlin-reflect protobuf message (its private bitField0_),
// which R8's copies of kotlin-reflect read directly.
package e7

internal fun bitField(message: Any): Int =
    message.javaClass.getDeclaredField("bitField0_").let {
        it.isAccessible = true
        it.getInt(message)
    }
