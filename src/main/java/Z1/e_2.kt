// androidx.work.ContentUriTriggers under its R8 name: a = its live set of triggers.
package Z1

import androidx.work.ContentUriTriggers

typealias e_2 = ContentUriTriggers

val ContentUriTriggers.a: MutableSet<ContentUriTriggers.Trigger> get() = triggers
