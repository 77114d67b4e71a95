// androidx.lifecycle.ProcessLifecycleOwner under its R8 name. TaskRunner kind 10 is its delayed
// pause runnable, written out: B is the registry, w and x the started and resumed counters, y and z
// the pause-sent and stop-sent flags. The counters and flags are private to the class, so they are
// read and written by reflection.
package androidx.lifecycle

typealias K_2 = ProcessLifecycleOwner

private fun processField(name: String) =
    ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }

val K_2.B: LifecycleRegistry get() = lifecycle as LifecycleRegistry

val K_2.w: Int get() = processField("startedCounter").getInt(this)

val K_2.x: Int get() = processField("resumedCounter").getInt(this)

var K_2.y: Boolean
    get() = processField("pauseSent").getBoolean(this)
    set(value) = processField("pauseSent").setBoolean(this, value)

var K_2.z: Boolean
    get() = processField("stopSent").getBoolean(this)
    set(value) = processField("stopSent").setBoolean(this, value)

/** LifecycleRegistry.handleLifecycleEvent */
fun LifecycleRegistry.M0(event: Lifecycle.Event) = handleLifecycleEvent(event)
