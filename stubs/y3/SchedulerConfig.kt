// Stand-in for Google's Datatransport SchedulerConfig under its R8 names: b_2 = SchedulerConfig
// (the clock and a ConfigValue for every priority), c_2 = SchedulerConfig.ConfigValue (delta and
// maximum allowed delay in ms, flags), e_2 = SchedulerConfig.Flag. They are only made.
package y3

class b_2(@JvmField val clock: o5.e_2, @JvmField val values: Map<p3.c_2, c_2>)

class c_2(@JvmField val delta: Long, @JvmField val maxAllowedDelay: Long, @JvmField val flags: Set<e_2>)

enum class e_2 {
    DEVICE_IDLE,
}
