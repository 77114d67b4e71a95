// Maps kotlin.reflect.KProperty0 (R8 name C6.r_2), as a property reference such as itemProviderState::value
// is held: the () -> value function it is.
package C6

typealias r_2 = kotlin.reflect.KProperty0<*>
