// R8 outline holder I1.a_2 (no library class): the restored app.util2.CoreUtils under its R8 name.
// d/e start a path, n/p/r/s end one, g/l close groups, j/k build column/row measure policies with
// spacedBy, o closes a resource.
package I1

import app.util2.CoreUtils

object a_2 {
    @JvmStatic
    fun d(x: Float, y: Float) = CoreUtils.newMoveTo(x, y)

    @JvmStatic
    fun e(x1: Float, y1: Float, x2: Float, y2: Float) = CoreUtils.newMoveAndLine(x1, y1, x2, y2)

    @JvmStatic
    fun g(key: Int, composer: O.p_2, isNode: Boolean) = CoreUtils.readStateValue(key, composer, isNode)

    @JvmStatic
    fun j(spacing: Number, alignment: a0.g, composer: O.p_2, changed: Int) =
        CoreUtils.createAnimatable(spacing.toFloat(), alignment, composer, changed)

    @JvmStatic
    fun k(spacing: Number, alignment: a0.h_2, composer: O.p_2, changed: Int) =
        CoreUtils.createAnimatableState(spacing.toFloat(), alignment, composer, changed)

    @JvmStatic
    fun l(composer: O.p_2, first: Boolean, second: Boolean, third: Boolean) =
        CoreUtils.setThreeFlags(composer, first, second, third)

    @JvmStatic
    fun n(path: O.m0_2, x: Float, y: Float, nextX: Float, nextY: Float) = CoreUtils.restartPath(path, x, y, nextX, nextY)

    @JvmStatic
    fun o(resource: AutoCloseable?) = CoreUtils.closeResource(resource)

    @JvmStatic
    fun p(path: O.m0_2, x: Float, y: Float, nextX: Float, nextY: Float) = CoreUtils.moveAndClose(path, x, y, nextX, nextY)

    @JvmStatic
    fun r(path: O.m0_2, x1: Float, y1: Float, x2: Float, y2: Float) = CoreUtils.lineCurveClose(path, x1, y1, x2, y2)

    @JvmStatic
    fun s(path: O.m0_2, x1: Float, y1: Float, x2: Float, y2: Float) = CoreUtils.lineToAndClose(path, x1, y1, x2, y2)
}
