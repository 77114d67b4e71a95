// LazyJavaPackageScope.KotlinClassLookupResult of kotlin-reflect (private, R8-reshaped piece of kotlin-reflect's Java resolver). Written from its callers.
package app.javacache

abstract class ClassLookupResult
