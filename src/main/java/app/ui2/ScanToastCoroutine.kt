/*
 * Runs a suspending step. If l4.a_2.f0(appContext) is false, it shows a long toast and returns
 * unit without touching the repository. Otherwise it calls repository.m(true, this), and whether
 * that returns at once or resumes later, it shows a short confirmation toast. label tracks the
 * step: 0 on entry, 1 after the repository call, and any other value throws.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")
package app.ui2

import android.content.Context
import android.widget.Toast
import O2.m

/** Enables document scanning when all-files access is granted and reports the result with a toast. */
class ScanToastCoroutine(
    @JvmField val appContext: Context,
    @JvmField val repository: O2.S_2,
    completion: m6.d_2?,
) : o6.i_2(2, completion), w6.n_2 {
    @JvmField
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: m6.d_2) =
        ScanToastCoroutine(appContext, repository, completion)

    override fun invoke(scope: Any?, continuation: Any?) =
        create(scope, continuation as m6.d_2).invokeSuspend(i6.r_2.a)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = n6.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                U0.o_2.m0(result)
                if (!l4.a_2.f0(appContext)) {
                    Toast.makeText(appContext, "Allow all files access to find documents automatically", Toast.LENGTH_LONG).show()
                    return i6.r_2.a
                }
                // label is set to 1 before m is called, so a later resume enters branch 1 and goes
                // on to the success toast without repeating the check.
                label = 1
                val updateResult = repository.m(true, this)
                if (updateResult === suspended) return suspended
            }
            1 -> {
                U0.o_2.m0(result)
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        Toast.makeText(appContext, "Document scanning enabled", Toast.LENGTH_SHORT).show()
        return i6.r_2.a
    }
}
