// KotlinClassLookupResult.NotFound of kotlin-reflect's LazyJavaPackageScope (private, R8-reshaped piece of kotlin-reflect's Java resolver).
package app.lazyscope

import app.javacache.ClassLookupResult

class NotFound private constructor() : ClassLookupResult() {
    companion object {
        @JvmField val INSTANCE = NotFound()
    }
}
