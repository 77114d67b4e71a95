// Stand-in for Firebase components' registration types: ComponentSpec = a component with its
// factory, InstanceFactory = the factory that builds it from the container.
package components

import common.ContainerBuilder

interface InstanceFactory {
    fun createInstance(container: ContainerBuilder): Any?
}

class ComponentSpec(@JvmField val factory: InstanceFactory)
