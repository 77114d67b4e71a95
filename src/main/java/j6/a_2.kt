// kotlin.collections.AbstractCollection under its R8 name.
package j6

typealias a_2 = AbstractCollection<*>
