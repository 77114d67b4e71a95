// Maps kotlin.collections' listOf(element) (CollectionsKt, a java.util.Collections.singletonList) under
// the path app.compose.util.singletonListOf.
package app.compose.util

fun <T> singletonListOf(element: T): List<T> = listOf(element)
