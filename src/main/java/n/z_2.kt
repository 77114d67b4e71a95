// androidx.collection.MutableObjectIntMap under its R8 name.
package n

import androidx.collection.MutableObjectIntMap

typealias z_2 = MutableObjectIntMap<Any>
