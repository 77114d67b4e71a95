// kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache (R8-reshaped piece of kotlin-reflect's Java resolver): only cast to. Written from its callers.
package app.javacache

interface ResolverCache
