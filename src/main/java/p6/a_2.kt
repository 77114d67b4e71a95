// kotlin.enums.EnumEntries under its R8 name (an enum's entries, a list).
package p6

typealias a_2 = kotlin.enums.EnumEntries<*>
