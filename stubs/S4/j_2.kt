// Stand-in for an R8-merged Firebase singleton (S4.j_2): an executor that runs each task at once.
package S4

import java.util.concurrent.Executor

class j_2 private constructor() : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }

    companion object {
        @JvmField
        val INSTANCE = j_2()
    }
}
