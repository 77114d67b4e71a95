// kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl.
package rendering

typealias TypeRenderer = kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl
