// Maps kotlin.reflect.KMutableProperty1 (R8 name C6.l_2), as ReflectionFactory.mutableProperty1 returns it.
package C6

typealias l_2 = kotlin.reflect.KMutableProperty1<*, *>
