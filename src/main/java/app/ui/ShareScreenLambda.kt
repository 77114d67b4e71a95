/*
 * Implements one Function1 whose tag selects among ten bodies: drawing a checkbox with a partly
 * drawn check path, setting semantics actions for an expandable sheet, registering a document
 * permission observer on a lifecycle, validating a scanned pairing payload and starting a peer
 * check, resetting several states, adding lazy list and lazy grid content, classifying a touch
 * point into a hit zone, and placing children in a box. The six constructor fields are typed Any,
 * and each tag casts them to its own types, so a caller must pass values that match the tag it
 * picks; a mismatch throws a ClassCastException inside invoke. Data comes in through the captured
 * MutableState, FloatState and IntRef objects, and results go out by writing to them. Tag 2 is the
 * one exception: it returns a DisposableEffectResult, and every other tag returns Unit.
 */
package app.ui

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.activity.compose.ManagedActivityResultLauncher
import app.compose.MutableFloatState
import app.compose.FloatState
import app.compose.IntState
import app.compose.MutableLongState
import app.compose.MutableState
import app.compose.State
import app.compose.util.ComposableLambda
import kotlinx.coroutines.CoroutineScope as ObserverScope
import app.dispatch.DisposableEffectResult
import app.documents.DocumentRepository
import app.editor.history.EditorHistory
import app.foundation.BoxMeasurePolicy
import app.foundation.MeasureScope
import app.foundation.*
import app.geometry.Dimens
import app.geometry.Offset
import app.geometry.*
import app.graphics.ColorPalette
import app.graphics.*
import ui.graphics.drawscope.DrawScope
import ui.graphics.drawscope.FillStyle
import ui.graphics.drawscope.StrokeStyle
import ui.graphics.drawscope.*
import androidx.compose.ui.layout.Measurable
import app.layout.MeasureContext
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import app.lazygrid.GridScope
import app.lazygrid.*
import app.lazylist.LazyListScope
import app.lazylist.*
import app.media.ui.PlayerScreenKt
import app.compose.util.CountBadge
import app.media.ui2.FilterItemLambda
import app.media.ui2.KeyExtractor
import app.media.ui2.MediaSettings
import app.braromex.pairing.ConnectionFactory
import app.braromex.model.ConnectionRole
import app.braromex.model.BraroMexLocalSession as LocalSession
import app.braromex.model.BraroMexPairPayload as PairPayload
import app.node.MeasuredLayout
import app.node.*
import app.semantics.ActionLambda
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.semantics.Modifiers
import app.share.actions.DispatchLambda
import app.share.actions.DispatchingLambda
import app.shape.StrokeCap
import app.transfer.CheckPeerSuspend
import app.ui2.ContentSlot
import app.ui2.DocumentPermissionObserver
import app.ui2.ListItemKeys
import app.compose.util.LibraryUi
import app.compose.util.MediaUiUtils
import app.util.StateSetters
import app.ui.compose.ComposeLambdaHolder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.compose.*

// One class for several captured lambdas; the tag picks which body runs.
class ShareScreenLambda
constructor(
    val state: Any,
    val holder: Any,
    val session: Any,
    val phoneState: Any,
    val sender: Any,
    val context: Any,
    val tag: Int,
) : Function1<Any?, Any?> {
  // Casts o to the receiver the chosen tag expects (DrawScope, SemanticsPropertyReceiver, String,
  // Offset, LazyListScope, GridScope or PlacementScope); tag 2 never reads o.
  override fun invoke(o: Any?): Any? {
    when (tag) {
      0 -> {
        val d = o as DrawScope
        // The stroke width is floored to whole pixels, so 2.6px becomes 2px, and every inset and
        // corner radius below is derived from this one value.
        val f1 =
            Math.floor(d.toPx(CheckboxSizes.strokeWidth).toDouble())
                .toFloat()
        val a1 = (state as State<*>).value.let { (it as ColorPalette).value }
        val a2 = (holder as State<*>).value.let { (it as ColorPalette).value }
        val f2 = d.toPx(CheckboxSizes.cornerRadius)
        val f4 = f1 / 2.0f
        val h =
            StrokeStyle(
                0,
                0,
                f1,
                0.0f,
                30,
            )
        // The side of the drawn square is the smaller dimension of the draw size, so the checkbox
        // stays square inside a non-square area.
        val e =
            Dimens.minDimension(d.size())
        // When the fill and border colours are equal, a single filled rounded square is drawn;
        // otherwise an inset fill is drawn first and then a stroke centred half a stroke inward,
        // so the stroke covers the edge of the fill.
        val d1 = ColorPalette.valuesEqual(a1, a2)
        val a3 = FillStyle.instance
        if (d1) {
          DrawScope.drawRoundRect(
              d,
              a1,
              0L,
              MediaUiUtils.size(e, e),
              StrokeCap.cornerRadius(f2, f2),
              a3,
              226,
          )
        } else {
          // With e = 20 and f1 = 2, the fill starts at (2,2) with side 16 and corner radius max(0,
          // r - 2); the clamp stops a corner radius smaller than the stroke from going negative.
          val b =
              LibraryUi.offset(f1, f1)
          val f5 = e - 2 * f1
          val n =
              MediaUiUtils.size(f5, f5)
          val max = Math.max(0.0f, f2 - f1)
          DrawScope.drawRoundRect(
              d,
              a1,
              b,
              n,
              StrokeCap.cornerRadius(max, max),
              a3,
              224,
          )
          // The border stroke runs along the middle of the stroke width: with f1 = 2 it starts at
          // (1,1) with side 18 and radius r - 1, so its outer edge reaches the full square.
          val b1 = LibraryUi.offset(f4, f4)
          val f6 = e - f1
          val n1 =
              MediaUiUtils.size(f6, f6)
          val f7 = f2 - f4
          DrawScope.drawRoundRect(
              d,
              a2,
              b1,
              n1,
              StrokeCap.cornerRadius(f7, f7),
              h,
              224,
          )
        }
        val a4 = (session as State<*>).value.let { (it as ColorPalette).value }
        // phoneState gives the fraction of the check path's length that is drawn, and sender gives
        // the fraction by which the check's point coordinates are interpolated.
        val floatValue =
            ((phoneState as MutableFloatState).valueState.value as Number).toFloat()
        val floatValue1 =
            ((sender as MutableFloatState).valueState.value as Number).toFloat()
        val h1 =
            StrokeStyle(
                2,
                0,
                f1,
                0.0f,
                26,
            )
        val e1 =
            Dimens.minDimension(d.size())
        // Points are fractions of the side e1, and the path runs from (0.2, i12) through (i1, i11)
        // to (0.8, i13); each coordinate is interpolated by floatValue1 between its listed pair,
        // so at one end the middle point is (0.4, 0.7) with the last point at y 0.3, and at the
        // other end all three points sit at y 0.5.
        val i1 =
            PlayerScreenKt
                .lerp(0.4f, 0.5f, floatValue1)
        val i11 =
            PlayerScreenKt
                .lerp(0.7f, 0.5f, floatValue1)
        val i12 =
            PlayerScreenKt
                .lerp(0.5f, 0.5f, floatValue1)
        val i13 =
            PlayerScreenKt
                .lerp(0.3f, 0.5f, floatValue1)
        val s = context as CheckPathCache
        // The cached path objects are reused on every draw, so each one is reset before it is
        // rebuilt; without the reset, the new lines would be added to the previous frame's path.
        s.checkPath.reset()
        val a5 = s.checkPath
        a5.moveTo(0.2f * e1, i12 * e1)
        a5.lineTo(i1 * e1, i11 * e1)
        a5.lineTo(0.8f * e1, e1 * i13)
        val b =
            s.pathMeasure
        b.measure.setPath(a5.internalPath, false)
        val c =
            s.pathToDraw
        c.reset()
        // Only the part of the path up to floatValue of its length is copied into pathToDraw; for
        // example, with a 30px path and floatValue 0.5, the first 15px are drawn.
        b.getSegment(0.0f, b.measure.length * floatValue, c)
        DrawScope.drawPath(
            d,
            s.pathToDraw,
            a4,
            h1,
            52,
        )
        return Unit
      }
      1 -> {
        val i = o as SemanticsPropertyReceiver
        val a = sender as Function0<*>
        // The dismiss action is set on every call, labelled with holder and running the sender
        // function through ActionHandlerFactory.
        val f1 =
            ActionHandlerFactory(a, 0)
        val t1 =
            Modifiers
                .dismiss
        val s =
            holder as String
        i.set(
            t1,
            ActionLambda(
                s,
                f1,
            ),
        )
        val n2 = state as ExpandableController
        val value = n2.draggableState.currentValueState.value as ExpandState
        val partially =
            ExpandState.PartiallyExpanded
        val e =
            context as CoroutineScope
        // At most one of expand or collapse is added: expand while the current value is
        // PartiallyExpanded, or collapse from any other value when a PartiallyExpanded anchor
        // exists; without that anchor only dismiss is set.
        if (value == partially) {
          val i1 = DispatchLambda(n2, e, n2, 5)
          val r1 =
              Modifiers
                  .expand
          val s1 =
              session as String
          i.set(
              r1,
              ActionLambda(s1, i1),
          )
        } else if ((n2.draggableState.anchors().positions as Map<*, *>).containsKey(partially)) {
          val l =
              DispatchingLambda(
                  n2,
                  19,
                  e,
              )
          val s1 =
              Modifiers
                  .collapse
          val s2 =
              phoneState as String
          i.set(
              s1,
              ActionLambda(s2, l),
          )
        }
        return Unit
      }
      2 -> {
        val a0 = sender as MutableState<Any?>
        val s =
            context as DocumentRepository
        val c =
            (session as ObserverScope)
        val a01 =
            phoneState as MutableState<Any?>
        val context =
            holder as Context
        // The observer receives the context, the observer scope, a Boolean state, a scan-state
        // holder and the repository; it is added to the owner's lifecycle here, and the returned
        // result carries both the owner and the observer.
        val m = DocumentPermissionObserver(context, c, a01 as MutableState<Boolean>, a0 as MutableState<app.documents.DocumentScanState>, s)
        val u1 = state as LifecycleOwner
        u1.lifecycle.addObserver(m)
        return DisposableEffectResult(u1, 3, m)
      }
      3 -> {
        val s = o as String
        val a0 = holder as MutableState<Any?>
        // holder acts as a busy flag: while it is true, any scanned string is ignored.
        if (!(a0.value as Boolean)) {
          val a1 = ConnectionFactory.random
          val c: PairPayload? =
              runCatching {
                val obj = JSONObject(s)
                if (obj.optString("protocol") !=
                    "vyora-mobile-share"
                ) {
                  null
                } else {
                  // A missing or non-positive createdAt fails the check, while a timestamp in the
                  // future gives a negative age, which passes.
                  val optLong = obj.optLong("createdAt", 0L)
                  // only payloads created within the last ten minutes are accepted
                  if (optLong <= 0L ||
                      System.currentTimeMillis()
                          .minus(optLong) >
                      600000L
                  ) {
                    null
                  } else {
                    val s1 =
                        obj.optString(
                            "sessionId"
                        )
                    val s2 =
                        obj.optString("token")
                    val s3 = obj.optString("pairCode")
                    // The pair code is normalized before it is stored, and the six-character check
                    // further down applies to the normalized form.
                    val s4 =
                        ConnectionFactory
                            .normalizePairCode(s3)
                    val s5 =
                        obj.optString("role")
                    val s6 =
                        obj.optString(
                            "deviceName"
                        )
                    val s7 =
                        obj.optString(
                            "endpointHost"
                        )
                    val optInt =
                        obj.optInt(
                            "endpointPort",
                            0,
                        )
                    PairPayload(
                        s1,
                        s2,
                        s4,
                        s5,
                        s6,
                        s7,
                        optInt,
                    )
                  }
                }
              }.getOrNull()
          // A local session is built only when the session ID and the token are non-blank and the
          // pair code has exactly six characters; the role is always GUEST, and blank device names
          // fall back to fixed labels.
          val a: LocalSession? =
              if (c != null) {
                val e =
                    (session as LocalSession)
                        .deviceName
                val a3 = c.sessionId
                if (a3.isBlank()) {
                  null
                } else {
                  val b = c.token
                  if (b.isBlank()) {
                    null
                  } else {
                    val cc = c.pairCode
                    if (cc.length != 6) {
                      null
                    } else {
                      val d =
                          ConnectionRole.GUEST
                      val s1 =
                          if (e.isBlank()
                          )
                              "Android phone"
                          else e
                      val e1 = c.deviceName
                      val s2 =
                          if (e1.isBlank()
                          )
                              "Paired phone"
                          else e1
                      val f1 = c.endpointHost
                      val g1 = c.endpointPort
                      LocalSession(
                          a3,
                          b,
                          cc,
                          d,
                          s1,
                          remoteHost = f1,
                          remotePort = g1,
                          remoteDeviceName = s2,
                      )
                    }
                  }
                }
              } else {
                null
              }
          val a01 = sender as MutableState<Any?>
          // On success, holder and phoneState are set to true before the peer check starts, so a
          // second scan during the check stops at the guard above; the check runs in the state
          // scope with the session, the context function, the payload and the three states.
          if (c != null && a != null) {
            a0.value = true
            StateSetters.setBoolean(
                phoneState as MutableState<Any?>,
                true,
            )
            a01.value = "Confirming sender phone..."
            val a03 = sender as MutableState<Any?>
            val n = context as Function2<*, *, *>
            val a04 = phoneState as MutableState<Any?>
            val a05 = holder as MutableState<Any?>
            val f0 =
                CheckPeerSuspend(
                    a, n, a04, a05, a03, c, null,
                )
            (state as CoroutineScope).launch(block = f0)
          } else {
            // Every rejection ends with this same message, whether the cause is bad JSON, the
            // wrong protocol, a stale timestamp or an invalid field.
            a01.value =
                "This is not a phone-share QR."
          }
        }
        return Unit
      }
      4 -> {
        val a1 = (o as Offset).packedValue
        (state as IntState).setIntValue(0)
        val c = Offset(0L)
        (holder as MutableState<Any?>).value =
            c
        val value =
            ((session as MutableState<Any?>).value as Long?)
        // The long value comes from session when it is non-null and otherwise from phoneState's
        // number; for example, null and 1500 give 1500, and both long states receive that same
        // value.
        val longValue =
            value ?: ((phoneState as MutableState<Any?>).value as Number)
                .toLong()
        (sender as MutableLongState).setLongValue(longValue)
        (context as MutableLongState).setLongValue(longValue)
        return Unit
      }
      5 -> {
        val e = o as LazyListScope
        val a0 = state as MutableState<Any?>
        // Five items are added in a fixed order: the two ContentSlot variants, then two CountBadge
        // variants that share the same two states, then the item holding the activity result
        // launcher; each item has its own composable key.
        val l = ContentSlot(a0, 4)
        e.item(
            null,
            ComposableLambda(
                1867918255,
                l,
                true,
            ),
            3,
        )
        val a01 = holder as MutableState<Any?>
        val l1 = ContentSlot(a01, 5)
        e.item(
            null,
            ComposableLambda(
                (-1456290394),
                l1,
                true,
            ),
            3,
        )
        val a03 = session as MutableState<Any?>
        val a04 = phoneState as MutableState<Any?>
        val z2 = CountBadge(a03, a04, 1)
        e.item(
            null,
            ComposableLambda(
                (-313942809),
                z2,
                true,
            ),
            3,
        )
        val z21 = CountBadge(a03, a04, 2)
        e.item(
            null,
            ComposableLambda(
                828404776,
                z21,
                true,
            ),
            3,
        )
        val h =
            sender as ManagedActivityResultLauncher<*, *>
        val a05 = context as MutableState<Any?>
        val z0 = ComposeLambdaHolder(h, 4, a05)
        e.item(
            null,
            ComposableLambda(
                1970752361,
                z0,
                true,
            ),
            3,
        )
        return Unit
      }
      6 -> {
        val i = o as GridScope
        val list = state as List<*>
        val size = list.size
        // The item count is the list size, and both ListItemKeys lambdas are built over the same
        // list that the item content reads.
        val n = ListItemKeys(list, 23)
        val n1 = ListItemKeys(list, 24)
        val a0 = sender as MutableState<Any?>
        val a01 = phoneState as MutableState<Any?>
        val b = holder as EditorHistory
        val a03 = session as MutableState<Any?>
        val e0 = context as IntState
        // FilterItemLambda variant 0 receives the list, the editor history, three states and the
        // IntState; tag 8 uses variant 1 with media settings instead.
        val w4 = FilterItemLambda(list, b, a03, a01, a0, e0, 0)
        i.items(
            size,
            n,
            n1,
            ComposableLambda(
                699646206,
                w4,
                true,
            ),
        )
        return Unit
      }
      7 -> {
        val a1 = (o as Offset).packedValue
        val e = Offset.xOf(a1)
        val f = state as MeasuredLayout
        // x is divided by the high 32 bits of measuredSize and y by the low 32 bits, which scales
        // the touch point to fractions of the layout; for example, x 20 on a width of 200 gives
        // 0.1.
        val f1 =
            e / (f.measuredSize shr 32).toInt()
        val f2 =
            Offset.yOf(a1) /
                (f.measuredSize and
                        0xffffffffL)
                    .toInt()
        val d0 = session as FloatState
        // Each flag is set when the scaled coordinate lies within 0.08 of a stored edge: x is
        // compared with session and phoneState, and y with sender and context; for example, 0.1
        // against 0.05 differs by 0.05 and counts as near.
        val i = if (Math.abs(f1 - d0.floatValue()) < 0.08f) 1 else 0
        val d01 = phoneState as FloatState
        val i1 = if (Math.abs(f1 - d01.floatValue()) < 0.08f) 1 else 0
        val d03 = sender as FloatState
        val i2 = if (Math.abs(f2 - d03.floatValue()) < 0.08f) 1 else 0
        val d04 = context as FloatState
        // Corner zones are tested before edge zones, so a point near both a vertical edge and a
        // horizontal edge gets the corner zone.
        val i3 = if (Math.abs(f2 - d04.floatValue()) < 0.08f) 1 else 0
        // hit zone: 1-4 corners, 5-8 edges, 9 inside, 0 outside
        val i4 =
            when {
              (i != 0) && (i2 != 0) -> {
                1
              }
              ((i1 != 0) && (i2 != 0)) -> 2
              ((i != 0) && (i3 != 0)) -> 3
              ((i1 != 0) && (i3 != 0)) -> 4
              (i != 0) -> 5
              (i1 != 0) -> 6
              (i2 != 0) -> 7
              (i3 != 0) -> 8
              else -> {
                // When no edge is near, the point counts as inside only if x lies between session
                // and phoneState and y lies between sender and context, bounds included; for
                // example, (0.5, 0.5) with both ranges 0.2..0.8 gives 9.
                val g1 = d0.floatValue()
                if (f1 <= d01.floatValue() && g1 <= f1) {
                  val g2 = d03.floatValue()
                  if (f2 > d04.floatValue() || g2 > f2) 0
                  else 9
                } else {
                  0
                }
              }
            }
        (holder as Ref.IntRef).element = i4
        return Unit
      }
      8 -> {
        val i = o as GridScope
        val list = state as List<*>
        val size = list.size
        // This follows the same grid pattern as tag 6, using KeyExtractor keys and passing
        // MediaSettings and four MutableStates to FilterItemLambda variant 1.
        val f5 = KeyExtractor(list, 26)
        val f51 = KeyExtractor(list, 27)
        val o = holder as MediaSettings
        val a0 = phoneState as MutableState<Any?>
        val a01 = session as MutableState<Any?>
        val a03 = sender as MutableState<Any?>
        val a04 = context as MutableState<Any?>
        val w4 = FilterItemLambda(list, o, a01, a0, a03, a04, 1)
        i.items(
            size,
            f5,
            f51,
            ComposableLambda(
                699646206,
                w4,
                true,
            ),
        )
        return Unit
      }
      else -> {
        val q = o as PlacementScope
        val arr = state as Array<Placeable?>
        var i = 0
        // Placeables and measurables are paired by index, so holder needs at least as many entries
        // as arr, and every placeable must be non-null for the cast; each child gets the same
        // layout direction, the two IntRef values and the policy's alignment.
        for (s in arr) {
          MeasureScope.placeInBox(
              q,
              s as Placeable,
              (holder as List<*>)[i] as Measurable,
              (session as MeasureContext)
                  .layoutDirection,
              (phoneState as Ref.IntRef).element,
              (sender as Ref.IntRef).element,
              (context as BoxMeasurePolicy)
                  .alignment,
          )
          i++
        }
        return Unit
      }
    }
  }
}
