/*
 * Provides four shared callbacks that take no arguments and do nothing. The private constructor
 * limits the instances to the companion's four.
 */
package app.transfer

internal class EmptyUnitLambda private constructor(private val kind: Int) : Function0<Unit> {

    override fun invoke() {
    }

    companion object {
        val noopFirst: EmptyUnitLambda = EmptyUnitLambda(0)
        val noopSecond: EmptyUnitLambda = EmptyUnitLambda(1)
        val noopThird: EmptyUnitLambda = EmptyUnitLambda(2)
        val noopFourth: EmptyUnitLambda = EmptyUnitLambda(3)
    }
}
