/*
 * Groups unrelated static helpers: Compose measure-policy builders, fixed call sequences on m0_2
 * builders, composer helpers on p_2, string and hash arithmetic, a resource closer and int-to-name
 * lookups. The object keeps no fields, so its helpers share no state and need no set-up order.
 */
package app.util2

import O.*
import C6.l_2
import O.m0_2
import O.p_2
import a0.g
import a0.h_2
import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.ReflectionFactory
import w.f0_2
import androidx.compose.ui.layout.MeasurePolicy
import w.u

object CoreUtils {

  /** RowKt's rowMeasurePolicy with [spacing] dp between the children (app.layout.rowMeasurePolicy). */
  @JvmStatic
  fun rowMeasurePolicy(spacing: Int, verticalAlignment: androidx.compose.ui.Alignment.Vertical, composer: androidx.compose.runtime.Composer, changed: Int) =
    app.layout.rowMeasurePolicy(spacing.toFloat(), verticalAlignment, composer, changed)

  /**
   * Int arithmetic wraps on overflow; for text "a" (hashCode 97), seed 3 and factor 31 the result
   * is (97 + 3) * 31 = 3100.
   */
  @JvmStatic
  fun hashMix(seed: Int, factor: Int, text: String): Int = (text.hashCode() + seed) * factor

  /**
   * A null text becomes the string "null", so lengthOffset(2, null) is 4 + 2 = 6.
   */
  @JvmStatic
  fun lengthOffset(offset: Int, text: String?): Int = text.toString().length + offset

  /**
   * Wraps the owner, name and signature in a MutablePropertyReference1Impl and returns whatever
   * resolver.mutableProperty1 makes of it.
   */
  @JvmStatic
  fun createReflectedRef(ownerClass: Class<*>, name: String, signature: String, flags: Int, resolver: ReflectionFactory): l_2 =
    resolver.mutableProperty1(MutablePropertyReference1Impl(ownerClass, name, signature, flags))

  @JvmStatic
  fun newMoveTo(x: Float, y: Float): m0_2 {
    // The builder is made with m0_2(2) and gets a single j(x, y) call before it is returned.
    val builder = m0_2(2)
    builder.j(x, y)
    return builder
  }

  /** A path started at (x1, y1) with a line to (x2, y2) (newMoveAndLine). */
  @JvmStatic
  fun newMoveTo(x1: Float, y1: Float, x2: Float, y2: Float): m0_2 = newMoveAndLine(x1, y1, x2, y2)

  @JvmStatic
  fun newMoveAndLine(x1: Float, y1: Float, x2: Float, y2: Float): m0_2 {
    // Calls j with the first point, then h with the second, on a new m0_2(2).
    val builder = m0_2(2)
    builder.j(x1, y1)
    builder.h(x2, y2)
    return builder
  }

  @JvmStatic
  fun newStyleBuilder(composer: p_2): f0.o_2 {
    // Hands the new f0.o_2 to composer.g0 and returns that same instance.
    val value = f0.o_2()
    composer.g0(value)
    return value
  }

  /**
   * The order matters: q(extra) and W(state) run before M() supplies the returned value.
   */
  @JvmStatic
  fun readStateValue(state: Int, composer: p_2, extra: Boolean): Any? {
    composer.q(extra)
    composer.W(state)
    return composer.M()
  }

  /**
   * Labels come before their values, so joinIntPairs(1, 2, "a=", ",b=") gives "a=1,b=2".
   */
  @JvmStatic
  fun joinIntPairs(a: Int, b: Int, labelA: String, labelB: String): String {
    return StringBuilder(labelA)
      .append(a)
      .append(labelB)
      .append(b)
      .toString()
  }

  /**
   * For example, joinMixedParts("(", 3, ", ", 4, ")") gives "(3, 4)".
   */
  @JvmStatic
  fun joinMixedParts(prefix: String, value: Int, marker: String, other: Int, suffix: String): String {
    return StringBuilder(prefix)
      .append(value)
      .append(marker)
      .append(other)
      .append(suffix)
      .toString()
  }

  @JvmStatic
  fun createAnimatable(dp: Float, alignment: g, composer: p_2, dirtyFlags: Int): MeasurePolicy {
    // dp is passed through w.g before u.a builds the returned MeasurePolicy.
    return u.a(w.g(dp), alignment, composer, dirtyFlags)
  }

  @JvmStatic
  fun createAnimatableState(
    defaultInset: Float,
    vertical: h_2,
    composer: p_2,
    dirtyFlags: Int
  ): MeasurePolicy {
    // defaultInset is passed through w.g before f0_2.b builds the returned MeasurePolicy.
    return f0_2.b(w.g(defaultInset), vertical, composer, dirtyFlags)
  }

  @JvmStatic
  fun setThreeFlags(composer: p_2, first: Boolean, second: Boolean, third: Boolean) {
    // The three flags reach composer.q in the order given.
    composer.q(first)
    composer.q(second)
    composer.q(third)
  }

  @JvmStatic
  fun closeLineTo(path: m0_2, x1: Float, y1: Float, x2: Float) {
    // Calls h, then o, then c on the given path.
    path.h(x1, y1)
    path.o(x2)
    path.c()
  }

  /** Closes the subpath and starts the next at (x, y) with a line to (nextX, nextY) (restartPath). */
  @JvmStatic
  fun closeLineTo(path: m0_2, x: Float, y: Float, nextX: Float, nextY: Float) = restartPath(path, x, y, nextX, nextY)

  @JvmStatic
  fun restartPath(path: m0_2, x: Float, y: Float, nextX: Float, nextY: Float) {
    // c comes first, so the previous sequence is finished before j and h start the next one.
    path.c()
    path.j(x, y)
    path.h(nextX, nextY)
  }

  @JvmStatic
  fun closeResource(resource: AutoCloseable?) {
    // Branches are tested top to bottom; a null resource passes no `is` check and reaches the else
    // branch, which throws IllegalArgumentException.
    when (resource) {
      is AutoCloseable -> resource.close()
      is ExecutorService -> {
        // Waits for termination; if interrupted, forces shutdown once and restores the interrupt flag afterwards.
        if (resource !== ForkJoinPool.commonPool()) {
          var terminated = resource.isTerminated
          if (!terminated) {
            resource.shutdown()
            var interrupted = false
            while (!terminated) {
              try {
                terminated = resource.awaitTermination(1L, TimeUnit.DAYS)
              } catch (e: InterruptedException) {
                if (!interrupted) {
                  resource.shutdownNow()
                  interrupted = true
                }
              }
            }
            if (interrupted) {
              Thread.currentThread().interrupt()
            }
          }
        }
      }
      is TypedArray -> resource.recycle()
      is MediaMetadataRetriever -> resource.release()
      is MediaDrm -> resource.release()
      else -> throw IllegalArgumentException()
    }
  }

  @JvmStatic
  fun moveAndClose(path: m0_2, x: Float, y: Float, nextX: Float, nextY: Float) {
    // Unlike the other helpers, this one starts with i rather than j, then calls h and c.
    path.i(x, y)
    path.h(nextX, nextY)
    path.c()
  }

  @JvmStatic
  fun curveAndLine(path: m0_2, x1: Float, y1: Float, x2: Float, y2: Float) {
    // Calls h with both first coordinates, then o(x2) and g(y2), without c.
    path.h(x1, y1)
    path.o(x2)
    path.g(y2)
  }

  @JvmStatic
  fun lineCurveClose(path: m0_2, x1: Float, y1: Float, x2: Float, y2: Float) {
    // Same as curveAndLine but with g before o, and it ends with c.
    path.h(x1, y1)
    path.g(x2)
    path.o(y2)
    path.c()
  }

  @JvmStatic
  fun lineToAndClose(path: m0_2, x1: Float, y1: Float, x2: Float, y2: Float) {
    // Two h calls in a row, then c.
    path.h(x1, y1)
    path.h(x2, y2)
    path.c()
  }

  @JvmStatic
  fun moveCurve(path: m0_2, x: Float, y: Float, x2: Float, y2: Float) {
    // Calls j(x, y), then g(x2) and o(y2), without c.
    path.j(x, y)
    path.g(x2)
    path.o(y2)
  }

  /**
   * Only 1 to 3 have names; any other value, 0 included, gives the four-letter string "null", not
   * a null reference, e.g. 2 gives "IN_VARIANCE".
   */
  @JvmStatic
  fun varianceToString(variance: Int): String = when (variance) {
    1 -> "INVARIANT"
    2 -> "IN_VARIANCE"
    3 -> "OUT_VARIANCE"
    else -> "null"
  }

  /**
   * Same rule as varianceToString: 1 gives "CROSSED", and 0 or 4 give the string "null".
   */
  @JvmStatic
  fun crossingToString(crossing: Int): String = when (crossing) {
    1 -> "CROSSED"
    2 -> "NOT_CROSSED"
    3 -> "COLLAPSED"
    else -> "null"
  }

  // ---- Settings ----

  /** readStateValue under its R8 name (SyncStatusContent's remembered actions). */
  @JvmStatic
  fun g(key: Int, composer: p_2, isNode: Boolean): Any? = readStateValue(key, composer, isNode)

  // ---- TV connect, QR pairing, the remote and the TV's own screens ----

  /** [color] (packed) with its alpha set to [alpha]. */
  @JvmStatic
  fun withAlpha(color: Long, alpha: Float): Long = app.compose.ColorKt.withAlpha(color, alpha)
}
