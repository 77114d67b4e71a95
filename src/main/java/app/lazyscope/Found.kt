// KotlinClassLookupResult.Found of kotlin-reflect's LazyJavaPackageScope (private, R8-reshaped piece of kotlin-reflect's Java resolver).
package app.lazyscope

import app.descriptorsbase.ClassDescriptor
import app.javacache.ClassLookupResult

class Found(@JvmField val descriptor: ClassDescriptor) : ClassLookupResult()
