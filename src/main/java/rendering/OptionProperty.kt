// kotlin.properties.ObservableProperty, the delegate of each DescriptorRendererOptionsImpl option:
// value = its current value; OptionProperty(value, owner) = owner's private property(value), the
// delegate DescriptorRendererOptionsImpl makes (both reached by reflection).
package rendering

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptionsImpl
import kotlin.properties.ObservableProperty
import kotlin.properties.ReadWriteProperty

typealias OptionProperty = ObservableProperty<Any?>

private val valueField = ObservableProperty::class.java.getDeclaredField("value").apply { isAccessible = true }

private val propertyMethod = DescriptorRendererOptionsImpl::class.java.getDeclaredMethod("property", Any::class.java)
    .apply { isAccessible = true }

val ObservableProperty<*>.value: Any? get() = valueField.get(this)

@Suppress("UNCHECKED_CAST")
fun OptionProperty(value: Any?, owner: DescriptorRendererOptionsImpl): ReadWriteProperty<DescriptorRendererOptionsImpl, Any?> =
    propertyMethod.invoke(owner, value) as ReadWriteProperty<DescriptorRendererOptionsImpl, Any?>
