// kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverSettings (R8-reshaped piece of kotlin-reflect's Java resolver): only cast to. Written from its callers.
package app.components

interface ResolverSettings
