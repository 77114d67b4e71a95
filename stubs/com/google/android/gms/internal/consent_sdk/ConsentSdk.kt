// Stand-in for the UMP consent SDK's internals under their R8 names. Consent is never required
// here: the consent information update always succeeds with status NOT_REQUIRED (1), no consent
// or privacy-options form exists, and ads can never be requested (no ad service is present).
//   Z0_2 = the consent information (ConsentInformation), b_2 = the SDK's component graph,
//   g3_2 = a lazy provider in it, o_2 = the consent form source, h_2 = a task on the form source,
//   E_2 = the main-thread helper, C0_2 = the listener of a retried update, D_2 = its executor.
package com.google.android.gms.internal.consent_sdk

import android.content.Context
import android.os.Handler
import android.os.Looper
import consent.ConsentError
import consent.ConsentFailureListener
import consent.ConsentParams
import java.util.ArrayDeque
import java.util.Queue
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

/** The consent information. Status: 0 unknown, 1 not required, 2 required, 3 obtained. */
class Z0_2(@JvmField val b: b_2) {
    /** c.c holds the consent form response of the last update; none exists here. */
    @JvmField val c = FormResponse()
    @JvmField val d = Any()
    @JvmField val e = Any()
    /** f.f holds the times of the update requests sent. */
    @JvmField val f = RequestLog()
    /** true while an update request is being sent. */
    @JvmField var g = false
    /** true while a retried update is running. */
    @JvmField var h = false
    @JvmField var i: ConsentParams? = null

    @Volatile private var status = 0
    @Volatile private var updated = false

    /** canRequestAds: never, as no ad service is present. */
    fun a(): Boolean = false

    /** The consent status. */
    fun b(): Int = status

    /** Whether a consent information update has completed. */
    fun c(): Boolean = updated

    internal fun onUpdated() {
        synchronized(d) { g = false }
        status = 1
        updated = true
    }

    class FormResponse {
        @JvmField val c = AtomicReference<Any?>(null)
    }

    class RequestLog {
        @JvmField val f = AtomicReference<Queue<Long>>(ArrayDeque())
    }
}

/** The SDK's component graph, one per process. h provides the consent information, e the form source, c the executor. */
class b_2 private constructor() {
    @JvmField val c = D_2()
    @JvmField val h: g3_2 = g3_2 { info }
    @JvmField val e: g3_2 = g3_2 { formSource }

    private val info by lazy { Z0_2(this) }
    private val formSource by lazy { o_2() }

    companion object {
        private val instance by lazy { b_2() }

        @JvmStatic
        fun t(context: Context): b_2 = instance
    }
}

/** A provider in the component graph: d() gives its value. */
class g3_2(private val supplier: () -> Any?) {
    fun d(): Any? = supplier()
}

/** The consent form source: d holds the loaded form; there is never one here. */
class o_2 {
    @JvmField val d = AtomicReference<Any?>(null)
    @JvmField val b: Executor = D_2()
}

/** Releases the form source's used form (kind 1). */
class h_2(private val formSource: o_2, private val kind: Int) : Runnable {
    override fun run() {
        formSource.d.set(null)
    }
}

/** The main-thread helper: a posts to the main thread, a() insists on being on it. */
object E_2 {
    @JvmField
    val a = Handler(Looper.getMainLooper())

    @JvmStatic
    fun a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw IllegalStateException("Must be called from the main thread.")
        }
    }
}

/** Listener of a retried consent update: either outcome ends the retry. */
class C0_2(private val info: Z0_2) : () -> Unit, ConsentFailureListener {
    override fun invoke() {
        synchronized(info.e) { info.h = false }
    }

    override fun onConsentError(error: ConsentError) {
        synchronized(info.e) { info.h = false }
    }
}

/** The SDK's executor: runs each task on the main thread, after the current message. */
class D_2 : Executor {
    override fun execute(command: Runnable) {
        E_2.a.post(command)
    }
}
