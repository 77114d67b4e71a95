// Guava's ListenableFuture under its R8 name.
package com.google.common.util.concurrent

typealias y_2<V> = ListenableFuture<V>
