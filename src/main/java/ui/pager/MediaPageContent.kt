/*
 * Draws one of eight bodies picked by variant, and the type target must have depends on that
 * choice. Variant 0 builds a node showing either a sized indicator or a page label, depending on
 * whether target is null. Variants 1 to 5 forward target, with index turned into flags, to other
 * composables. Variant 6 and every other value find the interval that contains index and call its
 * content with the position local to that interval.
 */
package ui.pager

import O.*
import L.u2_2
import L.w3
import com.example.domain.model.MediaItem
import com.example.domain.model.MediaType
import com.google.android.gms.internal.ads.ts
import kotlin.jvm.internal.Lambda
import app.media.ui2.E7_2
import a0.*
import h0.*
import x.*
import y.*

/**
 * Composable content shared by several pager screens; [variant] selects which body is drawn
 * and [target] holds the value that body works on.
 */
class MediaPageContent(
    @JvmField val index: Int,
    @JvmField val variant: Int,
    @JvmField val target: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // index plays a different role per branch: a page number in variant 0, a flag base in variants
    // 1 to 5, and an absolute page or item position in variant 6 and the last branch.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = p1 as O.p_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    val alignment = a0.b_2.A
                    val modifier = a0.n_2.a
                    val measurePolicy = w.o_2.e(alignment, false)
                    val compositeKeyHash = composer.P_3
                    val localMap = composer.m()
                    val materialized = a0.a_2.c(composer, modifier)
                    val factory = z0.j_2.b
                    composer.a0()
                    if (composer.O_3) {
                        composer.l(factory)
                    } else {
                        composer.j0()
                    }
                    O.d_2.b0(composer, measurePolicy, z0.j_2.f)
                    O.d_2.b0(composer, localMap, z0.j_2.e)
                    val setCompositeKeyHash = z0.j_2.g
                    if (composer.O_3 || composer.M() != compositeKeyHash) {
                        ts.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    O.d_2.b0(composer, materialized, z0.j_2.d)
                    // No page content yet: show a progress indicator, otherwise the page label.
                    if ((target as i6.m_2?) == null) {
                        // Each branch opens its own group key with composer.W and closes it with
                        // composer.q(false) before composer.q(true) closes the node.
                        composer.W(1581562393)
                        u2_2.a(0.0f, 0, 6, 30, 0L, 0L, composer, androidx.compose.foundation.layout.c_2.o(modifier, 24f))
                        composer.q(false)
                    } else {
                        composer.W(1581562446)
                        // ts.i gets index + 1 with the "Page " prefix, so index 0 is paired with
                        // 1.
                        w3.b(ts.i(index + 1, "Page "), null, h0.v_2.d, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 384, 0, 131066)
                        composer.q(false)
                    }
                    composer.q(true)
                }
            }
            1 -> {
                val composer = p1 as O.p_2
                (p2 as Number).toInt()
                // ORing with 1 sets the lowest bit: index 4 becomes 5 and index 5 stays 5.
                val updatedChanged = O.d_2.f0(index or 1)
                U0.v_2.m0(target as f3.l_2, composer, updatedChanged)
            }
            2 -> {
                val composer = p1 as O.p_2
                (p2 as Number).toInt()
                val updatedChanged = O.d_2.f0(index or 1)
                U0.g.k(target as MediaType, composer, updatedChanged)
            }
            3 -> {
                val composer = p1 as O.p_2
                (p2 as Number).toInt()
                // The argument order differs from the other forwarding branches: flags first, then
                // the composer, then the MediaItem.
                E7_2.v(O.d_2.f0(index or 1), composer, target as MediaItem)
            }
            4 -> {
                val composer = p1 as O.p_2
                (p2 as Number).toInt()
                val updatedChanged = O.d_2.f0(index or 1)
                U0.s_2.E(target as k3.k_2, composer, updatedChanged)
            }
            5 -> {
                val composer = p1 as O.p_2
                (p2 as Number).toInt()
                val updatedChanged = O.d_2.f0(index or 1)
                w.o_2.a(target as a0.q_2, composer, updatedChanged)
            }
            6 -> {
                val composer = p1 as O.p_2
                // This branch and the last one mask p2 with 3 rather than 0xb. p2 = 6 gives 2 and
                // may skip, while p2 = 7 gives 3 and draws.
                if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    val pagerScope = target as x.f_2
                    val intervals = pagerScope.b.b
                    val pageIndex = index
                    val interval = intervals.f(pageIndex)
                    // Index of the page inside its interval.
                    val localIndex = pageIndex - interval.a
                    val content = (interval.c as x.d_2).c
                    // The content receives pagerScope.c rather than pagerScope itself, plus the
                    // local index and 0 as flags.
                    content.g(pagerScope.c, localIndex, composer, 0)
                }
            }
            else -> {
                val composer = p1 as O.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    val intervals = (target as y.j_2).b.c
                    val itemIndex = index
                    val interval = intervals.f(itemIndex)
                    // Same lookup over the intervals reached through y.j_2. The item content gets
                    // y.LazyGridItemScopeInstance, the local index and 6 as flags.
                    val localIndex = itemIndex - interval.a
                    (interval.c as y.g).d.g(y.LazyGridItemScopeInstance, localIndex, composer, 6)
                }
            }
        }
        return Unit
    }
}
