// Stand-in for Firebase's shared executors registrar: a, b and c (R8 names) are its lazily made
// background, lite and blocking executors. Here all three run each task on one background thread.
package com.google.firebase.concurrent

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.function.Supplier

object ExecutorsRegistrar {
    private val executor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }

    @JvmField val a: Supplier<ExecutorService> = Supplier { executor }
    @JvmField val b: Supplier<ExecutorService> = Supplier { executor }
    @JvmField val c: Supplier<ExecutorService> = Supplier { executor }
}
