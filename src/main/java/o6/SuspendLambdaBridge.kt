// Bridges for o6.i_2 (kotlin.coroutines.jvm.internal.SuspendLambda) and o6.h_2
// (kotlin.coroutines.jvm.internal.RestrictedSuspendLambda). Those classes are internal to the standard
// library and their invokeSuspend takes a Result, while the decompiled subclasses override
// invokeSuspend(Any?), the raw JVM form. These bridges give the Result form a body; i_2 and h_2 (Java)
// declare the raw form abstract again, so each subclass's invokeSuspend is the one the JVM calls.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package o6

import kotlin.coroutines.Continuation

abstract class SuspendLambdaBridge(arity: Int, completion: Continuation<Any?>?) :
    kotlin.coroutines.jvm.internal.SuspendLambda(arity, completion) {
    override fun invokeSuspend(result: Result<Any?>): Any? = throw IllegalStateException("invokeSuspend is implemented by the subclass")
}

abstract class RestrictedSuspendLambdaBridge(arity: Int, completion: Continuation<Any?>?) :
    kotlin.coroutines.jvm.internal.RestrictedSuspendLambda(arity, completion) {
    override fun invokeSuspend(result: Result<Any?>): Any? = throw IllegalStateException("invokeSuspend is implemented by the subclass")
}
