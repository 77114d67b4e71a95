// Stand-in for Google Mobile Ads' internal background executor (R8 name Hd): a = the shared
// executor, b(task) = submit. No ad is served here; its task answers no ad.
package com.google.android.gms.internal.ads

import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.ListeningExecutorService
import com.google.common.util.concurrent.MoreExecutors
import java.util.concurrent.Callable

class Hd private constructor(private val executor: ListeningExecutorService) {
    fun <T> b(task: Callable<T>): ListenableFuture<T> = executor.submit(task)

    companion object {
        @JvmField
        val a = Hd(MoreExecutors.newDirectExecutorService())
    }
}
