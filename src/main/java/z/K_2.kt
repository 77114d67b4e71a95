// An R8 lambda class of no-argument lambdas (R8 name z.K_2); its callers hold it as the function it is.
package z

typealias K_2 = Function0<Any?>
