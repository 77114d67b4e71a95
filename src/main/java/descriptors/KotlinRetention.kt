// kotlin.reflect.jvm.internal.impl.descriptors.annotations.KotlinRetention.
package descriptors

typealias KotlinRetention = kotlin.reflect.jvm.internal.impl.descriptors.annotations.KotlinRetention
