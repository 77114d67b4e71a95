// kotlin.coroutines.intrinsics.CoroutineSingletons under its R8 name: the field is its COROUTINE_SUSPENDED entry.
package n6

object a_2 {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
