// Stand-in for Firebase components' container, from which a component's dependencies are read.
package common

open class ContainerBuilder(private val instances: Map<Class<*>, Any?>) {
    fun get(type: Class<*>): Any? = instances[type]
}
