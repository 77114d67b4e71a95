/*
 * Serves several Compose screen pieces through one (composer, changed flags) call, with
 * switchIndex picking the body. The bodies are a connected status row, a landing banner, a grouped
 * file list, a playback progress row and an item count summary, plus direct calls into
 * RowContentLambda, ButtonIcon.invoke and PlayerScreenKt.invoke. The constructors differ in
 * parameter order and in whether they fix the index, and all of them fill the same four fields.
 * state, content and color are cast on every call to what the chosen body needs, so a mismatch
 * shows up only at invoke time. Each layout node is emitted with the same sequence of composer
 * calls and is matched by a later q(true), and each W group is matched by a q(false).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.compose

import O.*
import L.D3_2
import L.E3_2
import L.M0_2
import L.j1_2
import L.w3
import androidx.compose.foundation.layout.LayoutWeightElement
import app.format.SizeFormat
import app.media.ui.PlayerScreenKt
import app.remote.MediaViewModel
import app.remote.TvControlAction
import app.remote.TvPlaybackState
import app.sort.ItemComparator
import app.transfer.ActionThunk
import app.transfer.BraroMexTransferFile
import app.transfer.TextStyles
import app.transfer.ThemeColors
import app.ui.ButtonIcon
import app.ui.ItemSummary
import app.ui.PlaybackBar
import com.example.domain.model.MediaItem
import com.google.android.gms.internal.ads.ts
import a0.*
import h0.*
import L.*

/**
 * Merged composable lambda bodies; the switch index selects which body runs.
 */
class TransferScreenLambda : (Any?, Any?) -> Any?
{
    // Values 0 to 7 have their own body; any other value, such as 8, falls through to the item
    // summary.
    @JvmField val switchIndex: Int
    // The meaning depends on the body: an H.q_2 in 0, a w.b0_2 in 1, a click lambda in 2 and 3,
    // the group list in 4, a TvControlAction in 5, an O.d0_2 in 6, a MediaViewModel in 7, and a
    // List that is counted in the summary.
    @JvmField val state: Any?
    @JvmField val content: Any?
    @JvmField val color: Long

    // The first Int is not stored; only switchIndex selects the body.
    constructor(unused: Int, switchIndex: Int, color: Long, state: Any?, content: Any?)
    {
        this.switchIndex = switchIndex
        this.state = state
        this.content = content
        this.color = color
    }

    constructor(color: Long, state: Any?, content: Any?, switchIndex: Int)
    {
        this.switchIndex = switchIndex
        this.color = color
        this.state = state
        this.content = content
    }

    // Fixes body 5, which forwards action and modifier to ButtonIcon.invoke; the trailing Int is
    // not stored.
    constructor(color: Long, action: TvControlAction, modifier: a0.n_2, unused: Int)
    {
        this.switchIndex = 5
        this.color = color
        this.state = action
        this.content = modifier
    }

    // Sets the same fields as the other general constructors, with state and content first and
    // color third.
    constructor(state: Any?, content: Any?, color: Long, switchIndex: Int)
    {
        this.switchIndex = switchIndex
        this.state = state
        this.content = content
        this.color = color
    }

    /**
     * Always selects body 4. groups must be a List of Pair(label String, List of
     * BraroMexTransferFile), and onFileAction is bound to each file in turn.
     */
    constructor(groups: List<*>, color: Long, onFileAction: Function1<*, *>)
    {
        this.switchIndex = 4
        this.state = groups
        this.color = color
        this.content = onFileAction
    }

    override operator fun invoke(p1: Any?, p2: Any?): Any?
    {
        // weight feeds the LayoutWeightElement in body 2, and modifier is the base modifier that
        // the bodies chain onto.
        val weight = 1.0f
        val modifier = a0.n_2.a
        when (switchIndex)
        {
            0 ->
            {
                val composer = p1 as O.p_2
                val changed = O.d_2.f0(1)
                // state must be an H.q_2 and content an a0.q_2; no skip check runs before this
                // call, and the flags come from O.d_2.f0(1), as in body 5.
                RowContentLambda.invoke(state as H.q_2, content as a0.q_2, color, composer, changed)
                return Unit
            }

            1 ->
            {
                val composer = p1 as O.p_2
                // Body 1 masks the flags with 3 and the later bodies mask them with 0xb. Flags 6
                // give 2 under both masks, so if composer.D() is also true, only composer.Q() runs
                // and nothing is emitted; flags 3 or 7 always emit.
                if (((p2 as Number).toInt() and 3) == 2 && composer.D())
                {
                    composer.Q()
                }
                else
                {
                    // The text style comes from the value composer.k returns for E3_2.a, cast to
                    // D3_2.
                    val textStyle = (composer.k(E3_2.a) as D3_2).m
                    // The body passed to M.v_2.a is built by W.c_2.b from state as a w.b0_2 and
                    // content as a three-argument lambda.
                    val body = W.c_2.b(1327513942, A0.h0_2(state as w.b0_2, 3, content as (Any?, Any?, Any?) -> Any?), composer)
                    M.v_2.a(color, textStyle, body, composer, 384)
                }
                return Unit
            }

            2 ->
            {
                val composer = p1 as O.p_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.D())
                {
                    composer.Q()
                }
                else
                {
                    // Connected status row: icon, device name with status text, and an action button.
                    val rowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.f(modifier, 1.0f), 12f)
                    val verticalAlignment = a0.b_2.G
                    // The row policy, locals, modifier applier and key hash are captured before
                    // composer.a0(). The calls after it apply them in a fixed order: measure
                    // policy, then locals, then the key hash when needed, then the modifier.
                    val rowPolicy = w.f0_2.b(w.j_2.a, verticalAlignment, composer, 48)
                    val rowKeyHash = composer.P_3
                    val rowLocals = composer.m()
                    val rowApplier = a0.a_2.c(composer, rowModifier)
                    val nodeFactory = z0.j_2.b
                    composer.a0()
                    // composer.O_3 chooses between l(nodeFactory) and j0(), and the same flag
                    // later forces the key hash write.
                    if (composer.O_3)
                    {
                        composer.l(nodeFactory)
                    }
                    else
                    {
                        composer.j0()
                    }
                    val setMeasurePolicy = z0.j_2.f
                    O.d_2.b0(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = z0.j_2.e
                    O.d_2.b0(composer, rowLocals, setLocals)
                    val setKeyHash = z0.j_2.g
                    // The key hash is written when O_3 is set or when composer.M() differs from
                    // it, so an unchanged hash skips ts.r.
                    if (composer.O_3 || composer.M() != rowKeyHash)
                    {
                        ts.r(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = z0.j_2.d
                    O.d_2.b0(composer, rowApplier, setModifier)
                    val icon = K4.b_2.T()
                    val iconTint = h0.P_2.d(4279673674L)
                    M0_2.a(icon, null, androidx.compose.foundation.layout.c_2.o(modifier, 22f), iconTint, composer, 3504, 0)
                    w.b_2.b(composer, androidx.compose.foundation.layout.c_2.s(modifier, 10f))
                    if (!(1.0f > 0.0))
                    {
                        val message = r0.a_2.b("invalid weight ", 1.0f, "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    // The column gets weight 1.0 with fill set, and it sits between the icon and
                    // the j1_2.i button.
                    val element = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
                    val columnPolicy = w.u.a(w.j_2.c, a0.b_2.I, composer, 0)
                    val columnKeyHash = composer.P_3
                    val columnLocals = composer.m()
                    val columnApplier = a0.a_2.c(composer, element)
                    composer.a0()
                    if (composer.O_3)
                    {
                        composer.l(nodeFactory)
                    }
                    else
                    {
                        composer.j0()
                    }
                    O.d_2.b0(composer, columnPolicy, setMeasurePolicy)
                    O.d_2.b0(composer, columnLocals, setLocals)
                    if (composer.O_3 || composer.M() != columnKeyHash)
                    {
                        ts.r(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    O.d_2.b0(composer, columnApplier, setModifier)
                    val fontWeight = N0.k_2.E
                    val nameSize = U0.s_2.V(13)
                    val deviceName = content as String
                    // content must be a String here; it is the device name shown in the first
                    // text.
                    w3.b(deviceName, null, color, nameSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026)
                    w3.b("Connected. Both phones can send files.", null, h0.v_2.c(color, 0.58f), U0.s_2.V(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058)
                    // This q(true) ends the column that holds the two texts, so the button after
                    // it sits in the row; the final q(true) ends the row.
                    composer.q(true)
                    val buttonContent = TextStyles.headlineStyle
                    // state must be a no-argument lambda, used as the button's click action.
                    j1_2.i(state as () -> Any?, null, false, null, buttonContent, composer, 196608, 30)
                    composer.q(true)
                }
                return Unit
            }

            3 ->
            {
                val composer = p1 as O.p_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.D())
                {
                    composer.Q()
                }
                else
                {
                    // Landing banner: gradient card with the title, subtitle and call to action.
                    val columnModifier = androidx.compose.foundation.layout.c_2.f(modifier, 1.0f)
                    // The gradient stops run in list order, from this h0.P_2.d value to
                    // ThemeColors.surfaceColor.
                    val gradientStart = h0.P_2.d(4278919494L)
                    val gradientEnd = ThemeColors.surfaceColor
                    val bannerColors = listOf(h0.v_2(gradientStart), h0.v_2(gradientEnd))
                    val bannerModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.a(columnModifier,
                            g3.a_2.t(bannerColors, 0.0f, 0.0f, 14), null, 6), 16f)
                    val topArrangement = w.j_2.a
                    val columnPolicy = w.u.a(w.g(14f), a0.b_2.I, composer, 6)
                    val columnKeyHash = composer.P_3
                    val columnLocals = composer.m()
                    val columnApplier = a0.a_2.c(composer, bannerModifier)
                    val nodeFactory = z0.j_2.b
                    composer.a0()
                    if (composer.O_3)
                    {
                        composer.l(nodeFactory)
                    }
                    else
                    {
                        composer.j0()
                    }
                    val setMeasurePolicy = z0.j_2.f
                    O.d_2.b0(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = z0.j_2.e
                    O.d_2.b0(composer, columnLocals, setLocals)
                    val setKeyHash = z0.j_2.g
                    if (composer.O_3 || composer.M() != columnKeyHash)
                    {
                        ts.r(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = z0.j_2.d
                    O.d_2.b0(composer, columnApplier, setModifier)
                    val fontWeight = N0.k_2.E
                    val titleSize = U0.s_2.V(23)

                    w3.b("Transfer files anywhere, anytime", null, color, titleSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026)

                    w3.b("No internet needed. Pair two phones with QR or code and transfer in seconds.", null, ThemeColors.dividerColor, U0.s_2.V(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058)

                    // state drives the primary Send Files button and content drives the outline
                    // button, so both must be no-argument lambdas for this body.
                    ButtonIcon.primary("Send Files", W1.a_2.t(), androidx.compose.foundation.layout.c_2.f(modifier, 1.0f), false, state as () -> Any?, composer, 390, 8)
                    ButtonIcon.outline(K4.b_2.T(), color, androidx.compose.foundation.layout.c_2.f(modifier, 1.0f), content as () -> Any?, composer, 199734)

                    // Row of small labelled chips (QR pairing, Secure, Fast).
                    val chipSpacing = w.g(8f)
                    val chipModifier = androidx.compose.foundation.layout.c_2.f(modifier, 1.0f)
                    // The chips get their own row node inside the banner column, with a spacing of
                    // 8.
                    val chipPolicy = w.f0_2.b(chipSpacing, a0.b_2.F, composer, 6)
                    val chipKeyHash = composer.P_3
                    val chipLocals = composer.m()
                    val chipApplier = a0.a_2.c(composer, chipModifier)
                    composer.a0()
                    if (composer.O_3)
                    {
                        composer.l(nodeFactory)
                    }
                    else
                    {
                        composer.j0()
                    }
                    O.d_2.b0(composer, chipPolicy, setMeasurePolicy)
                    O.d_2.b0(composer, chipLocals, setLocals)
                    if (composer.O_3 || composer.M() != chipKeyHash)
                    {
                        ts.r(chipKeyHash, composer, chipKeyHash, setKeyHash)
                    }
                    O.d_2.b0(composer, chipApplier, setModifier)

                    ButtonIcon.labelChip("QR pairing", l4.a_2.Y(), composer, 54)
                    ButtonIcon.labelChip("Secure", l4.a_2.a0(), composer, 54)
                    ButtonIcon.labelChip("Fast", r0.d_2.D(), composer, 54)

                    // The first q(true) ends the chip row and the second ends the banner column;
                    // moving the chip calls past them would take the chips out of the row.
                    composer.q(true)
                    composer.q(true)
                }
                return Unit
            }

            4 ->
            {
                val composer = p1 as O.p_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.D())
                {
                    composer.Q()
                }
                else
                {
                    // Files listed under their group label, each group sorted.
                    val listModifier = androidx.compose.foundation.layout.c_2.f(modifier, 1.0f)
                    val listSpacing = 8f
                    val listPadding = androidx.compose.foundation.layout.a_2.j(listModifier, listSpacing)
                    val topArrangement = w.j_2.a
                    val listArrangement = w.g(listSpacing)
                    val startAlignment = a0.b_2.I
                    val listPolicy = w.u.a(listArrangement, startAlignment, composer, 6)
                    val listKeyHash = composer.P_3
                    val listLocals = composer.m()
                    val listApplier = a0.a_2.c(composer, listPadding)
                    val nodeFactory = z0.j_2.b
                    composer.a0()
                    if (composer.O_3)
                    {
                        composer.l(nodeFactory)
                    }
                    else
                    {
                        composer.j0()
                    }
                    O.d_2.b0(composer, listPolicy, z0.j_2.f)
                    O.d_2.b0(composer, listLocals, z0.j_2.e)
                    val setListKeyHash = z0.j_2.g
                    if (composer.O_3 || composer.M() != listKeyHash)
                    {
                        ts.r(listKeyHash, composer, listKeyHash, setListKeyHash)
                    }
                    O.d_2.b0(composer, listApplier, z0.j_2.d)

                    // W(128420426) wraps the whole loop and is matched by the q(false) after it.
                    // The loop emits one column per pair, so an empty list leaves only the outer
                    // column.
                    composer.W(128420426)
                    for (group in state as List<Pair<*, *>>)
                    {
                        // The casts fail unless first is a String and second is a List; a group
                        // with no files still shows its label.
                        val typeLabel = group.first as String
                        val groupItems = group.second as List<*>
                        val groupTopArrangement = w.j_2.a
                        // Each group column uses a spacing of 6 and the plain base modifier, not
                        // the outer column's modifier chain.
                        val groupPolicy = w.u.a(w.g(6f), startAlignment, composer, 6)
                        val groupKeyHash = composer.P_3
                        val groupLocals = composer.m()
                        val groupApplier = a0.a_2.c(composer, modifier)
                        val groupNodeFactory = z0.j_2.b
                        composer.a0()
                        if (composer.O_3)
                        {
                            composer.l(groupNodeFactory)
                        }
                        else
                        {
                            composer.j0()
                        }
                        O.d_2.b0(composer, groupPolicy, z0.j_2.f)
                        O.d_2.b0(composer, groupLocals, z0.j_2.e)
                        val setGroupKeyHash = z0.j_2.g
                        if (composer.O_3 || composer.M() != groupKeyHash)
                        {
                            ts.r(groupKeyHash, composer, groupKeyHash, setGroupKeyHash)
                        }
                        O.d_2.b0(composer, groupApplier, z0.j_2.d)

                        val fontWeight = N0.k_2.E
                        val labelSize = U0.s_2.V(11)
                        w3.b(typeLabel, null, color, labelSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026)

                        // W(-574028402) wraps the file loop; the q(false) after the loop ends it
                        // before q(true) closes the group column.
                        composer.W(-574028402)
                        // sortedWith returns a new list, so the caller's group list keeps its
                        // order. Every element must be a BraroMexTransferFile.
                        for (groupItem in groupItems.sortedWith(ItemComparator(11)) as List<BraroMexTransferFile>)
                        {
                            composer.W(696482744)
                            val onFileAction = content as Function1<Any?, Any?>
                            // or is used instead of ||, so both composer.f checks run on every
                            // pass. A new ActionThunk is built when either check reports true or
                            // when M() returns the O.l_2.a marker; otherwise the thunk stored
                            // earlier with g0 is reused.
                            val cacheGuard = composer.f(onFileAction) or composer.f(groupItem)
                            var transferAction = composer.M()

                            if (cacheGuard || transferAction === O.l_2.a)
                            {
                                transferAction = ActionThunk(onFileAction, groupItem, 0)
                                composer.g0(transferAction)
                            }

                            val sendFileAction = transferAction as () -> Any?
                            composer.q(false)
                            ButtonIcon.fileRow(groupItem, color, sendFileAction, composer, 0)
                        }
                        composer.q(false)
                        composer.q(true)
                    }
                    composer.q(false)
                    composer.q(true)
                }
                return Unit
            }

            5 ->
            {
                val composer = p1 as O.p_2
                val changed = O.d_2.f0(1)
                val action = state as TvControlAction
                val baseModifier = content as a0.n_2
                ButtonIcon.invoke(color, action, baseModifier, composer, changed)
                return Unit
            }

            6 ->
            {
                val composer = p1 as O.p_2
                // This uses the same skip rule as body 2. Otherwise g() is multiplied by 1000 and
                // truncated by toLong, so 2.5 gives 2500 and 1.2345 gives 1234. content must hold
                // a TvPlaybackState in value.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.D())
                {
                    composer.Q()
                }
                else
                {
                    // Playback progress row; the position value is scaled by 1000.
                    PlaybackBar.progressRow(((state as O.d0_2).g() * 1000).toLong(), ((content as O.a0_2).value as TvPlaybackState).progress, color, composer, 0)
                }
                return Unit
            }

            7 ->
            {
                val composer = p1 as O.p_2
                val changed = O.d_2.f0(9)
                val item = content as MediaItem
                // state must be a MediaViewModel and content a MediaItem; the flags come from
                // O.d_2.f0(9) instead of f0(1).
                PlayerScreenKt.invoke(state as MediaViewModel, item, color, composer, changed)
                return Unit
            }

            else ->
            {
                val composer = p1 as O.p_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.D())
                {
                    composer.Q()
                }
                else
                {
                    // The count is the size of state plus the size of content, and the size text
                    // comes from SizeFormat.formatSize(color), so here color carries a size rather
                    // than a colour. For example, 3 and 4 entries give "7 items - " followed by
                    // the formatted size.
                    val size = (state as List<*>).size
                    ItemSummary.summaryRow("${(content as List<*>).size + size} items - ${SizeFormat.formatSize(color)}", l4.a_2.b0(),
                            h0.P_2.d(4294286859L), null, composer, 384)
                }
                return Unit
            }
        }
    }
}
