// Stand-in for Google's Datatransport SafeLoggingExecutor (R8-merged as f4.j_2, built with a variant
// number: 2): the executor the transport runtime's work is handed to. It is only made.
package f4

import java.util.concurrent.Executor

class j_2(@JvmField val executor: Executor, @JvmField val variant: Int)
