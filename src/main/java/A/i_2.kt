// An R8 lambda class of no-argument lambdas (R8 name A.i_2); its callers hold it as the function it is
// (the click of a button).
package A

typealias i_2 = Function0<Any?>
