// An R8 lambda class of no-argument lambdas (R8 name H.z_2); its callers hold it as the function it is.
package H

typealias z_2 = Function0<Any?>
