/*
 * Builds one of ten UI bodies from a single three-argument callable. caseIndex picks a
 * document-access card, a media-permission card, a total-size summary, a list of text lines, a
 * titled section, a button, a cancel action, two single-call items, or a grid whose size depends
 * on width. Each branch casts scope, composerArg, changedArg and captured to the types it needs,
 * then checks the changed bits before it emits anything. Nodes opened with a0() are closed with
 * q(true), and groups opened with W(...) are closed with q(false), so these calls must stay paired
 * in every branch.
 */
package app.ui2

import O.*
import L.M0_2
import L.j1_2
import L.o3_2
import L.w3
import android.content.Context
import android.os.Build
import com.example.domain.model.MediaItem
import com.google.android.gms.internal.ads.ts
import app.remote.Y0_2
import app.media.ui2.A7_2
import app.media.ui2.g3_2
import a0.*
import h0.*
import L.*
import w.a

/** Composable bodies for the permission, media and grid cards, chosen by [caseIndex]. */
class PermissionComposables(
    @JvmField val color: Long,
    @JvmField val captured: Any,
    @JvmField val caseIndex: Int,
) : kotlin.jvm.internal.Lambda<Any?>(3), w6.o_2 {

    /**
     * Takes captured first and only reorders the arguments into the primary constructor, so both
     * argument orders build the same object.
     */
    constructor(captured: Any, color: Long, caseIndex: Int) : this(color, captured, caseIndex)

    /**
     * The arguments arrive untyped and each branch casts them. A caller that passes another type
     * for the chosen caseIndex gets a ClassCastException at the first cast. Any caseIndex outside
     * 0..8, including a negative one, runs the grid branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        // Column count for the grid branch. No other branch reads or changes it, and the grid
        // branch raises it only when the width is at least 720.
        var columns = 3
        // Compared by identity with composer.M() in the branches that cache a value. When M()
        // returns this exact object, the branch builds a fresh value and passes it to g0.
        val empty = O.l_2.a
        val emptyModifier = a0.n_2.a
        val unit = i6.r_2.a
        val captured = this.captured
        when (caseIndex) {
            // Document access card
            0 -> {
                val columnScope = scope as w.x_2
                val composer = composerArg as O.p_2
                val changed = (changedArg as Number).toInt()
                // Content is emitted unless changed masked with 0x51 equals 16 and composer.D()
                // also returns true. For example, changed = 16 gives 16, so D() decides. changed =
                // 17 gives 17, so the content is always emitted. The same test guards most
                // branches below.
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val cardModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.f(emptyModifier, 1.0f), 24f, 30f
                    )
                    val alignment = a0.b_2.J
                    // The column policy, local map, hash and materialized modifier are all read
                    // before a0() opens the node. They are written into the node right after it
                    // opens, so this order of steps is needed.
                    val columnPolicy = w.u.a(w.j_2.c, alignment, composer, 48)
                    val hash = composer.P_3
                    val localMap = composer.m()
                    val materialized = a0.a_2.c(composer, cardModifier)
                    val constructor = z0.j_2.b
                    // After a0(), the node is built from constructor when composer.O_3 is true;
                    // otherwise j0() is called. Both paths then run the same setter calls.
                    composer.a0()
                    if (composer.O_3) {
                        composer.l(constructor)
                    } else {
                        composer.j0()
                    }
                    val setMeasurePolicy = z0.j_2.f
                    O.d_2.b0(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = z0.j_2.e
                    O.d_2.b0(composer, localMap, setLocalMap)
                    val setHash = z0.j_2.g
                    // ts.r runs only when O_3 is true or the value from M() differs from hash. An
                    // unchanged hash skips it.
                    if (composer.O_3 || composer.M() != hash) {
                        ts.r(hash, composer, hash, setHash)
                    }
                    val setModifier = z0.j_2.d
                    O.d_2.b0(composer, materialized, setModifier)
                    val iconSize = 22f
                    // The value 22 used for this shape is also the height of the spacer under the
                    // badge row.
                    val iconShape = C.e_2.b(iconSize)
                    // The icon background comes from the value read through composer.k(L.q0_2.a),
                    // combined with 0.14 by h0.v_2.c. Text colors further down come from color
                    // through the same call with 0.68, 0.78 and 0.52.
                    val iconBackground = h0.v_2.c((composer.k(L.q0_2.a) as L.o0_2).a, 0.14f)
                    o3_2.a(
                        androidx.compose.foundation.layout.c_2.o(emptyModifier, 82f), iconShape, iconBackground,
                        0L, 0.0f, 0.0f, null, c_2.s, composer, 12582918, 120
                    )
                    w.b_2.b(composer, androidx.compose.foundation.layout.c_2.h(emptyModifier, 20f))
                    val titleSize = U0.s_2.V(22)
                    val titleWeight = N0.k_2.E
                    val textColor = color
                    w3.b(
                        "Allow document access", null, textColor, titleSize, null, titleWeight, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 199686, 0, 131026
                    )
                    // The gap of 10 is shared by the spacer under the title and the spacer before
                    // the SDK-dependent note.
                    val gap = 10f
                    w.b_2.b(composer, androidx.compose.foundation.layout.c_2.h(emptyModifier, gap))
                    w3.b(
                        "Allow storage access so Vyora can automatically find supported documents across shared storage. You do not need to move files into a special folder.",
                        null, h0.v_2.c(textColor, 0.68f), U0.s_2.V(13), null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, composer, 3078, 0, 131058
                    )
                    // 18 sets both the spacer above the badge row and the size of the badge icon.
                    val badgeSize = 18f
                    w.b_2.b(composer, androidx.compose.foundation.layout.c_2.h(emptyModifier, badgeSize))
                    val centerVertically = a0.b_2.G
                    // Opens a second node nested in the first. It has its own policy, hash, local
                    // map and modifier but reuses the same constructor and setters as the outer
                    // column.
                    val rowPolicy = w.f0_2.b(w.j_2.a, centerVertically, composer, 48)
                    val rowHash = composer.P_3
                    val rowLocalMap = composer.m()
                    val rowModifier = a0.a_2.c(composer, emptyModifier)
                    composer.a0()
                    if (composer.O_3) {
                        composer.l(constructor)
                    } else {
                        composer.j0()
                    }
                    O.d_2.b0(composer, rowPolicy, setMeasurePolicy)
                    O.d_2.b0(composer, rowLocalMap, setLocalMap)
                    if (composer.O_3 || composer.M() != rowHash) {
                        ts.r(rowHash, composer, rowHash, setHash)
                    }
                    O.d_2.b0(composer, rowModifier, setModifier)
                    val badgeIcon = C6.I.z()
                    val badgeTint = h0.P_2.d(4279286145L)
                    M0_2.a(
                        badgeIcon, null, androidx.compose.foundation.layout.c_2.o(emptyModifier, badgeSize), badgeTint,
                        composer, 3504, 0
                    )
                    w.b_2.b(composer, androidx.compose.foundation.layout.c_2.s(emptyModifier, 8f))
                    w3.b(
                        "Files stay offline and are never uploaded", null, h0.v_2.c(textColor, 0.78f), U0.s_2.V(12),
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058
                    )
                    // Closes the node opened by the second a0(). The badge icon, the 8 spacer and
                    // the offline note are its only children, and the calls after this are emitted
                    // outside it.
                    composer.q(true)
                    w.b_2.b(composer, androidx.compose.foundation.layout.c_2.h(emptyModifier, iconSize))
                    val buttonModifier = androidx.compose.foundation.layout.c_2.j(
                        androidx.compose.foundation.layout.c_2.f(emptyModifier, 1.0f), 56f, 0.0f, 2
                    )
                    val buttonShape = C.e_2.b(15f)
                    val horizontalPadding = 16f
                    val verticalPadding = 12f
                    // 16 is passed as the first and third arguments and 12 as the second and
                    // fourth.
                    val contentPadding = w.b0_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                    val buttonContent = c_2.t
                    // captured must be an A7.d_2 in this branch. It becomes the first argument of
                    // j1_2.b, with c_2.t as the content.
                    j1_2.b(
                        captured as A7.d_2, buttonModifier, false, buttonShape, null, null, null, contentPadding,
                        buttonContent, composer, 817889328, 372
                    )
                    // The W group encloses the text that depends on the SDK level, so the group is
                    // opened and closed whichever way the check goes.
                    composer.W(245554714)
                    // Android 11+ needs the all-files access permission
                    if (Build.VERSION.SDK_INT >= 30) {
                        w.b_2.b(composer, androidx.compose.foundation.layout.c_2.h(emptyModifier, gap))
                        w3.b(
                            "Android requires All files access to automatically find PDFs across shared storage.",
                            null, h0.v_2.c(textColor, 0.52f), U0.s_2.V(10), null, null, null, 0L, null, null,
                            U0.s_2.V(13), 0, false, 0, 0, null, composer, 3078, 6, 130034
                        )
                    }
                    // q(false) closes the W group even when the text was skipped. q(true) then
                    // closes the column opened by the first a0().
                    composer.q(false)
                    composer.q(true)
                }
            }
            1 -> {
                val itemScope = scope as x.a_2
                val composer = composerArg as O.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // This W group encloses only the cached callback and is closed by q(false)
                    // before U0.v_2.X is called.
                    composer.W(-382002558)
                    val state = captured as O.h0_2
                    val stateChanged = composer.f(state)
                    var remembered = composer.M()
                    // A new O.j0_2(state, 20) is built and stored only when composer.f(state)
                    // returns true or M() returns the empty marker. Otherwise the stored object is
                    // reused as onClick.
                    if (stateChanged || remembered === empty) {
                        remembered = O.j0_2(state, 20)
                        composer.g0(remembered)
                    }
                    val onClick = remembered as w6.a_2
                    composer.q(false)
                    U0.v_2.X(color, onClick, composer, 6)
                }
            }
            2 -> {
                val target = scope as a0.q_2
                val composer = composerArg as O.p_2
                val changed = (changedArg as Number).toInt()
                // When changed has none of the 0xe bits set, the branch asks composer.f(target)
                // and adds 4 if it returns true or 2 if not; otherwise changed is kept. Example:
                // changed = 16 with f false gives 18, and 18 & 0x5b = 18, so D() decides. With f
                // true it gives 20, and 20 & 0x5b = 16, so the content is emitted.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.f(target)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && composer.D()) {
                    composer.Q()
                } else {
                    // The 52 is applied to target, not to emptyModifier, so the caller's modifier
                    // is extended here.
                    val buttonModifier = androidx.compose.foundation.layout.c_2.h(target, 52f)
                    val buttonShape = C.e_2.b(10f)
                    val transparent = h0.v_2.f
                    // The button colors come from color and the h0.v_2.f value, and captured must
                    // be an A0.r_2.
                    val colors = L.D_2.a(color, transparent, composer, 12)
                    val buttonContent = m3.d_2.a
                    j1_2.b(
                        captured as A0.r_2, buttonModifier, false, buttonShape, colors, null, null, null,
                        buttonContent, composer, 805306368, 484
                    )
                }
            }
            3 -> {
                val itemScope = scope as x.a_2
                val composer = composerArg as O.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // The l3.b_2 wrapper around captured is built anew on every pass here, unlike
                    // the cached callbacks in other branches. captured must be a Y0_2.
                    val onAction = l3.b_2(captured as Y0_2, 7)
                    U0.v_2.j(color, onAction, null, composer, 0)
                }
            }
            4 -> {
                val itemScope = scope as x.a_2
                val composer = composerArg as O.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // captured is passed straight through as the Cancel callback, so it must be a
                    // w6.a_2.
                    U0.d_2.G("Cancel", a8.b_2.n(), true, color, 0L, captured as w6.a_2, composer, 390, 16)
                }
            }
            // List of text lines
            5 -> {
                val columnScope = scope as w.x_2
                val composer = composerArg as O.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val paddedModifier = androidx.compose.foundation.layout.a_2.j(emptyModifier, 12f)
                    val columnPolicy = w.u.a(w.g(5f), a0.b_2.I, composer, 6)
                    val hash = composer.P_3
                    val localMap = composer.m()
                    val materialized = a0.a_2.c(composer, paddedModifier)
                    val constructor = z0.j_2.b
                    composer.a0()
                    if (composer.O_3) {
                        composer.l(constructor)
                    } else {
                        composer.j0()
                    }
                    O.d_2.b0(composer, columnPolicy, z0.j_2.f)
                    O.d_2.b0(composer, localMap, z0.j_2.e)
                    val setHash = z0.j_2.g
                    if (composer.O_3 || composer.M() != hash) {
                        ts.r(hash, composer, hash, setHash)
                    }
                    O.d_2.b0(composer, materialized, z0.j_2.d)
                    // The W group wraps the loop, so the variable number of lines sits in one
                    // group closed by q(false). An empty collection yields only the padded column.
                    // Each element is cast to String, so a non-String element throws
                    // ClassCastException.
                    composer.W(465312970)
                    val iterator = (captured as k6.a_2).iterator()
                    while (iterator.hasNext()) {
                        w3.b(
                            iterator.next() as String, null, h0.v_2.c(color, 0.78f), U0.s_2.V(11), null, null, null,
                            0L, null, null, U0.s_2.V(15), 0, false, 0, 0, null, composer, 3072, 6, 130034
                        )
                    }
                    composer.q(false)
                    composer.q(true)
                }
            }
            6 -> {
                val columnScope = scope as w.x_2
                val composer = composerArg as O.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val paddedModifier = androidx.compose.foundation.layout.a_2.j(emptyModifier, 12f)
                    // This branch has the same column setup as the list branch, except the spacing
                    // is 8 and the title is fixed.
                    val columnPolicy = w.u.a(w.g(8f), a0.b_2.I, composer, 6)
                    val hash = composer.P_3
                    val localMap = composer.m()
                    val materialized = a0.a_2.c(composer, paddedModifier)
                    val constructor = z0.j_2.b
                    composer.a0()
                    if (composer.O_3) {
                        composer.l(constructor)
                    } else {
                        composer.j0()
                    }
                    O.d_2.b0(composer, columnPolicy, z0.j_2.f)
                    O.d_2.b0(composer, localMap, z0.j_2.e)
                    val setHash = z0.j_2.g
                    if (composer.O_3 || composer.M() != hash) {
                        ts.r(hash, composer, hash, setHash)
                    }
                    O.d_2.b0(composer, materialized, z0.j_2.d)
                    val columnScopeInstance = w.ColumnScopeInstance
                    val titleWeight = N0.k_2.E
                    val titleSize = U0.s_2.V(14)
                    w3.b(
                        "Search on TV", null, color, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, composer, 199680, 0, 131026
                    )
                    (captured as W.b_2).invoke(columnScopeInstance, composer, 6)
                    composer.q(true)
                }
            }
            // Total size of the media items
            7 -> {
                val columnScope = scope as w.x_2
                val composer = composerArg as O.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val mediaState = captured as O.a0_2
                    val items = mediaState.value as List<*>
                    composer.W(1441132647)
                    // Only the list object read above is passed to composer.f. The sum reads
                    // mediaState.value again and adds each item.size into a Long.
                    val itemsChanged = composer.f(items)
                    var remembered = composer.M()
                    if (itemsChanged || remembered === empty) {
                        // An empty list leaves the total at 0, which is shown as 0.0 MB.
                        var totalBytes = 0L
                        for (item in mediaState.value as List<MediaItem>) {
                            totalBytes += item.size
                        }
                        remembered = totalBytes
                        composer.g0(remembered)
                    }
                    val totalSize = (remembered as Number).toLong()
                    composer.q(false)
                    // Divides by 1048576 = 1024 × 1024 through Float. For example, 5,242,880 bytes
                    // gives 5.0, and 1,572,864 bytes gives 1.5.
                    val megabytes = totalSize.toFloat() / 1048576
                    val paddedModifier = androidx.compose.foundation.layout.a_2.j(emptyModifier, 12f)
                    val columnPolicy = w.u.a(w.j_2.c, a0.b_2.I, composer, 0)
                    val hash = composer.P_3
                    val localMap = composer.m()
                    val materialized = a0.a_2.c(composer, paddedModifier)
                    val constructor = z0.j_2.b
                    composer.a0()
                    if (composer.O_3) {
                        composer.l(constructor)
                    } else {
                        composer.j0()
                    }
                    O.d_2.b0(composer, columnPolicy, z0.j_2.f)
                    O.d_2.b0(composer, localMap, z0.j_2.e)
                    val setHash = z0.j_2.g
                    if (composer.O_3 || composer.M() != hash) {
                        ts.r(hash, composer, hash, setHash)
                    }
                    O.d_2.b0(composer, materialized, z0.j_2.d)
                    val labelSize = U0.s_2.V(9)
                    val labelWeight = N0.k_2.C
                    val textColor = color
                    w3.b(
                        "TOTAL DATA", null, h0.v_2.c(textColor, 0.5f), labelSize, null, labelWeight, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026
                    )
                    w.b_2.b(composer, androidx.compose.foundation.layout.c_2.h(emptyModifier, 4f))
                    // One decimal place. String.format without a locale uses the device default,
                    // so the decimal separator can be a comma, as in 1,5 MB.
                    w3.b(
                        "%.1f MB".format(megabytes), null, textColor, U0.s_2.V(16), null, N0.k_2.E, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026
                    )
                    composer.q(true)
                }
            }
            // Media permission card
            8 -> {
                val columnScope = scope as w.x_2
                val composer = composerArg as O.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val paddedModifier = androidx.compose.foundation.layout.a_2.j(emptyModifier, 16f)
                    val alignment = a0.b_2.J
                    val spacing = 10f
                    // The spacing of 10 also sets the button shape further down.
                    val columnPolicy = w.u.a(w.g(spacing), alignment, composer, 54)
                    val hash = composer.P_3
                    val localMap = composer.m()
                    val materialized = a0.a_2.c(composer, paddedModifier)
                    val constructor = z0.j_2.b
                    composer.a0()
                    if (composer.O_3) {
                        composer.l(constructor)
                    } else {
                        composer.j0()
                    }
                    O.d_2.b0(composer, columnPolicy, z0.j_2.f)
                    O.d_2.b0(composer, localMap, z0.j_2.e)
                    val setHash = z0.j_2.g
                    if (composer.O_3 || composer.M() != hash) {
                        ts.r(hash, composer, hash, setHash)
                    }
                    O.d_2.b0(composer, materialized, z0.j_2.d)
                    val icon = y6.a_2.o()
                    val localColors = L.q0_2.a
                    val iconTint = (composer.k(localColors) as L.o0_2).a
                    M0_2.a(
                        icon, null, androidx.compose.foundation.layout.c_2.o(emptyModifier, 34f), iconTint, composer,
                        432, 0
                    )
                    val titleWeight = N0.k_2.C
                    val titleSize = U0.s_2.V(14)
                    // The same T0.i_2(3) value is passed to both the title and the body text.
                    val textAlign = T0.i_2(3)
                    val textColor = color
                    w3.b(
                        "Allow local media access", null, textColor, titleSize, null, titleWeight, null, 0L, null,
                        textAlign, 0L, 0, false, 0, 0, null, composer, 199686, 0, 130514
                    )
                    val bodySize = U0.s_2.V(11)
                    w3.b(
                        "Media permission is off, so Vyora cannot read your phone storage. Allow Photos, Videos and Music access to show your local library. Vyora works locally and does not upload your files.",
                        null, h0.v_2.c(textColor, 0.58f), bodySize, null, null, null, 0L, null, T0.i_2(3), 0L, 0,
                        false, 0, 0, null, composer, 3078, 0, 130546
                    )
                    val buttonShape = C.e_2.b(spacing)
                    // The button colors reuse the value read through composer.k(localColors), the
                    // same one that tints the icon, together with h0.v_2.f.
                    val colors = L.D_2.a((composer.k(localColors) as L.o0_2).a, h0.v_2.f, composer, 12)
                    val buttonModifier = androidx.compose.foundation.layout.c_2.f(emptyModifier, 1.0f)
                    // captured must be a Context here, and g3_2(captured, 8) is built on every
                    // pass.
                    j1_2.b(
                        g3_2(captured as Context, 8), buttonModifier, false, buttonShape, colors, null, null, null,
                        m3.v_2.a, composer, 805306416, 484
                    )
                    composer.q(true)
                }
            }
            // Two-row grid whose column count and item size follow the available width
            else -> {
                val constraintsScope = scope as w.t_2
                val composer = composerArg as O.p_2
                val changed = (changedArg as Number).toInt()
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.f(constraintsScope)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && composer.D()) {
                    composer.Q()
                } else {
                    // Below 720 the grid has 3 columns with item size 116. From 720 up to, but not
                    // including, 1000 it has 4 columns and 136. At 1000 or more it has 5 columns
                    // and 158. For example, a width of 800 gives 4 columns and 136.
                    val maxWidth = constraintsScope.a()
                    val compactLimit = 720f
                    if (maxWidth.compareTo(compactLimit) >= 0) {
                        columns = if (constraintsScope.a().compareTo(1000f) < 0) 4 else 5
                    }
                    val itemSize = if (constraintsScope.a().compareTo(compactLimit) < 0) 116f
                    else if (constraintsScope.a().compareTo(1000f) < 0) 136f else 158f
                    val spacing = 14f
                    val cells = y.b_2(columns)
                    // The fixed value is two rows of 44 plus itemSize, with one spacing between
                    // them. For 116 that is (44 + 116) × 2 + 14 = 334. For 136 it is 374, and for
                    // 158 it is 418.
                    val gridModifier = androidx.compose.foundation.layout.c_2.h(
                        androidx.compose.foundation.layout.c_2.f(emptyModifier, 1.0f),
                        (44 + itemSize) * 2 + spacing
                    )
                    val itemSpacing = w.g(spacing)
                    val lineSpacing = w.g(spacing)
                    composer.W(513225875)
                    // Boolean or evaluates both sides, so d(columns), c(itemSize) and f(graphic)
                    // are all called on every pass. A7_2 is rebuilt only if one of them returns
                    // true or M() returns the empty marker.
                    val argsChanged = composer.d(columns) or composer.c(itemSize)
                    val graphic = captured as h0.H_2
                    val anyChanged = argsChanged or composer.f(graphic)
                    var remembered = composer.M()
                    if (anyChanged || remembered === empty) {
                        remembered = A7_2(columns, itemSize, graphic, color)
                        composer.g0(remembered)
                    }
                    val gridContent = remembered as w6.k_2
                    composer.q(false)
                    // itemSpacing and lineSpacing are both 14, the same spacing used in the fixed
                    // value above.
                    U0.v_2.b(
                        cells, gridModifier, null, null, itemSpacing, lineSpacing, null, false, gridContent, composer,
                        102432768, 156
                    )
                }
            }
        }
        // Every branch returns the same unit object, including the ones that took the Q() path.
        return unit
    }
}
