// An R8 lambda class of no-argument lambdas (R8 name A0.r_2); its callers hold it as the function it is
// (the click of a button).
package A0

typealias r_2 = Function0<Any?>
