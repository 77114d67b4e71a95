/*
 * Base for arity-zero lambdas that also implement one-argument Function1.
 */
package coroutines.core

internal abstract class ZeroArgLambda protected constructor(): kotlin.jvm.internal.Lambda<Any?>(0), Function1<Any?, Any?>
