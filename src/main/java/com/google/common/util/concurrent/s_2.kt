// Guava's FutureCallback under its R8 name.
package com.google.common.util.concurrent

typealias s_2<V> = FutureCallback<V>
