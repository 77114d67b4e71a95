/*
 * Draws one of six Compose screen parts from a single three-argument function object, and decides
 * whether turning on a library section needs a permission first. Each constructor stores a
 * distinct branch number (0 to 5) and places its own objects in five shared untyped fields. invoke
 * casts those fields back according to that number, so a constructor's field placement and the
 * casts in its case must stay in step. Every case casts the second argument to Composer and the
 * third to Int flags; the first argument is a LazyItemScope, a ColumnScope or a composable lambda
 * depending on the branch. The companion's syncFeatureVisibility either writes a section key into
 * a MutableState so that a permission can be requested, or saves the visibility in MediaViewModel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.transfer

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.graphics.vector.ImageVector
import com.google.android.gms.internal.ads.ts
import app.media.ui2.CameraPermissionRequest
import app.media.ui2.BehindDrawLambda
import app.media.ui2.ScanButtonContent
import app.media.ui2.PlayerActions
import app.media.ui2.PlaylistDialogActions
import app.media.ui2.MutableDefaultsHolder
import app.remote.MediaViewModel
import app.storage.ContextHolder
import app.braromex.model.BraroMexLocalSession as LocalSession
import app.dispatch.ActionReference
import app.dispatch.StateSetterAction
import app.activity.PermissionLauncher
import app.status.ErrorState
import app.ui.TextKt
import app.compose.Composer
import kotlinx.coroutines.flow.StateFlow
import app.compose.MutableState
import app.compose.ComposeEmpty
import app.compose.ComposerUtils
import app.compose.ui.ModifierCompanion
import app.compose.ui.Alignment
import app.compose.ui.ModifierFactory
import app.compose.node.ComposeNodeDefaults
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.ColumnScope
import app.compose.layout.RowArranger
import app.compose.layout.ArrangementDefaults
import app.compose.layout.Box
import app.compose.layout.BoxLayout
import app.compose.layout.SpacingDp
import app.compose.layout.AnimatableFactory
import app.compose.animation.InfiniteAnimations
import app.compose.animation.Easings
import app.compose.graphics.ColorPalette
import app.compose.graphics.ColorKt
import font.FontWeight
import app.compose.internal.ComposableLambda2
import app.text.StringFormatter
import app.icons.Icons
import ads.ui.AdsComposeUtils
import app.collections.ArrayUtils
import app.ui.ContentColor
import h0.a
import app.ui.LocalContentColor
import app.ui.ButtonIcon
import app.ui.ActionButton
import app.ui.ListItemDefaults
import app.ui.shape.ShapeDefaults
import app.compose.util.CountBadge
import app.compose.util.CoroutineUtils
import app.compose.util.BrowseContent
import app.compose.util.ProgressIndicatorDefaults
import app.compose.util.ScaleModifierHolder
import app.compose.util.MessageHelper
import app.util2.CoreUtils
import app.documents.DocumentRepository
import kotlinx.coroutines.CoroutineScope
import app.ui.helpers.AppHelpers
import app.media.ui.PlayerScreenKt
import kotlin.reflect.KFunction
import app.transfer.SettingsSectionLambda as FeatureVisibilityContent
import app.transfer.BraroMexUiState as ConnectionUiState
import O.*
import a0.*
import h0.*
import q.*

/**
 * Composable content for several screen parts; [branch] tells which part the chosen constructor set up.
 */
class SyncStatusContent : (Any?, Any?, Any?) -> Unit {
    // Set only by the constructors, to 0 through 5. Values 0 to 4 select the matching case in
    // invoke, and 5 reaches the else case.
    val branch: Int
    // A color as a Long that every branch reads. Branches 2 and 4 pass it with factors such as
    // 0.62, 0.44 or 0.08, and the others pass it unchanged.
    val tint: Long
    // controller, state, extra, holder and scope hold different types per branch. For example,
    // scope is a String in branches 0 and 2, a Context in 1 and 4, a CameraPermissionRequest in 3
    // and a ContextHolder in 5. A wrong placement only shows up as a ClassCastException in invoke.
    val controller: Any?
    val state: Any?
    val extra: Any?
    val holder: Any?
    val scope: Any?

    constructor(l: Long, a0_: MutableState<*>, a0_1: MutableState<*>, context: Context, y0_: MediaViewModel, h_: PermissionLauncher) {
        // Branch 4. state is the Boolean that selects the scanning texts, extra is the
        // media-access Boolean, scope is the Context and holder is the PermissionLauncher.
        branch = 4
        tint = l
        state = a0_
        extra = a0_1
        scope = context
        controller = y0_
        holder = h_
    }

    // Branch 5. scope takes the ContextHolder and holder takes the Context. Both MutableStates are
    // later passed to FeatureVisibilityContent.
    constructor(l: Long, a0_: MutableState<*>, g1: ContextHolder, y0_: MediaViewModel, context: Context, a0_1: MutableState<*>) {
        branch = 5
        tint = l
        state = a0_
        scope = g1
        controller = y0_
        holder = context
        extra = a0_1
    }

    // Branch 1. holder is the StateFlow whose value supplies transfers, and state and extra carry
    // the DocumentRepository and CoroutineScope into ListenerCallbacks.
    constructor(l: Long, h0_: StateFlow<*>, context: Context, y0_: MediaViewModel, s_: DocumentRepository, e_: CoroutineScope) {
        branch = 1
        tint = l
        holder = h0_
        scope = context
        controller = y0_
        state = s_
        extra = e_
    }

    // Branch 3. state holds the String passed to CoroutineUtils.P and written through
    // StateSetterAction, extra holds a Boolean and holder holds the Context.
    constructor(l: Long, g1: CameraPermissionRequest, y0_: MediaViewModel, a0_: MutableState<*>, a0_1: MutableState<*>, context: Context) {
        branch = 3
        tint = l
        scope = g1
        controller = y0_
        state = a0_
        extra = a0_1
        holder = context
    }

    // Branch 0. scope is a String and controller is the LocalSession, both handed to
    // CountBadge.a0; holder is the StateFlow read for the connection.
    constructor(s1: String, a_: LocalSession, l: Long, h0_: StateFlow<*>, a0_: MutableState<*>, a0_1: MutableState<*>) {
        branch = 0
        scope = s1
        controller = a_
        tint = l
        holder = h0_
        state = a0_
        extra = a0_1
    }

    // Branch 2. controller is the optional leading icon, holder the optional trailing icon, state
    // that icon's optional click callback, scope the current value text and extra the placeholder
    // text.
    constructor(f_: ImageVector?, l: Long, f_1: ImageVector?, a_: (() -> Unit)?, s1: String, s2: String) {
        branch = 2
        controller = f_
        tint = l
        holder = f_1
        state = a_
        scope = s1
        extra = s2
    }

    // The casts run on every call, including casts whose results go unused. A caller passing other
    // argument types therefore gets a ClassCastException before anything is emitted.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val modifierCompanion = ModifierCompanion.a
        val emptySlot = ComposeEmpty.a
        // The fields are read once into locals here; each case then casts them to its own types.
        val scope = this.scope
        val o3 = state
        val o4 = extra
        val y = holder
        val o5 = controller
        when (branch) {
            0 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                var intValue = (p3 as Number).toInt()
                // Masking with 0x51 keeps flag bits 0, 4 and 6. composer.Q() replaces the content
                // only when bit 4 is set, bits 0 and 6 are clear and composer.D() is true. For
                // example, p3 = 16 masks to 16, while p3 = 17 or 80 does not, so the content is
                // built.
                if ((intValue and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val h0 = y as StateFlow<*>
                    // connection is read from the flow's current value on each pass that is not
                    // skipped, so the cast fails if that value is not a ConnectionUiState.
                    val c1 = (h0.value as ConnectionUiState).connection
                    composer.W(-382009501)
                    // ErrorState is rebuilt when composer.f(h0) is true or when composer.M()
                    // returns ComposeEmpty.a. Otherwise the object returned by composer.M() is
                    // reused.
                    val f1 = composer.f(h0)
                    var o6 = composer.M()
                    val a0 = o3 as O.a0_2
                    if (f1 || o6 == emptySlot) {
                        o6 = ErrorState(h0, 14, a0)
                        composer.g0(o6)
                    }
                    val action1 = o6 as () -> Unit
                    // Unlike action1, action2 and action3 depend on no input. Each is created only
                    // when CoreUtils.g returns ComposeEmpty.a, and is then handed to composer.g0.
                    var o7 = CoreUtils.g(-382009351, composer, false)
                    if (o7 == emptySlot) {
                        o7 = StateUpdateAction(a0, 8)
                        composer.g0(o7)
                    }
                    val action2 = o7 as () -> Unit
                    var o8 = CoreUtils.g(-382009270, composer, false)
                    if (o8 == emptySlot) {
                        val a0_1 = o4 as MutableState<*>
                        o8 = StateReferenceAction(a0_1, 4)
                        composer.g0(o8)
                    }
                    // The StateReferenceAction must satisfy two casts, first to KFunction and then
                    // to a no-argument function.
                    val g1 = o8 as KFunction<*>
                    composer.q(false)
                    val action3 = g1 as () -> Unit
                    // CountBadge.a0 receives the text, the session, the connection, tint and the
                    // three callbacks in this order.
                    CountBadge.a0(scope as String, o5 as LocalSession, c1, tint, action1, action2, action3, composer, 1772544)
                }
            }
            1 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Only transfers is taken from the flow's current value. ListenerCallbacks is
                    // built anew with tag 3 on every pass that is not skipped.
                    val d1 = ((y as StateFlow<*>).value as ConnectionUiState).transfers
                    val s_ = o3 as DocumentRepository
                    val e_ = o4 as CoroutineScope
                    val context = scope as Context
                    val y0_ = o5 as MediaViewModel
                    val e0_ = ListenerCallbacks(context, y0_, s_, e_, 3)
                    CountBadge.I0(d1, tint, e0_, composer, 56)
                }
            }
            2 -> {
                val n_ = p1 as (Composer, Int) -> Unit
                val composer = p2 as Composer
                var intValue = (p3 as Number).toInt()
                // When flag bits 1 to 3 are clear, 4 is added if composer.h(n_) is true and 2
                // otherwise. For example, p3 = 16 becomes 18 when composer.h is false, which
                // passes the test below. It becomes 20 when composer.h is true; 20 masks to 16, so
                // the content is built.
                if ((intValue and 0xe) == 0) {
                    intValue = intValue or if (composer.h(n_)) 4 else 2
                }
                // Masking with 0x5b keeps bits 0, 1, 3, 4 and 6, and the result equals 18 only
                // when bits 1 and 4 are set and the rest are clear.
                if ((intValue and 0x5b) == 18 && composer.D()) {
                    composer.Q()
                } else {
                    // This is the outer node, with its measure input from RowArranger.b and
                    // Alignment.G. The same node sequence, from composer.a0() through the
                    // ComposerUtils.b0 calls, is repeated below for the weighted box.
                    val c1: androidx.compose.ui.Modifier = androidx.compose.foundation.layout.c_2.c
                    val h_ = Alignment.G
                    val g0_ = RowArranger.b(ArrangementDefaults.a, h_, composer, 48)
                    val i1 = composer.P_3
                    val l0_ = composer.m()
                    val q_ = ModifierFactory.c(composer, c1)
                    val b1 = ComposeNodeDefaults.b
                    composer.a0()
                    // composer.l(b1) runs when composer.O_3 is true and composer.j0() runs
                    // otherwise; every node built in this file makes the same choice.
                    if (composer.O_3) {
                        composer.l(b1)
                    } else {
                        composer.j0()
                    }
                    val f1 = ComposeNodeDefaults.f
                    ComposerUtils.b0(composer, g0_, f1)
                    val e1 = ComposeNodeDefaults.e
                    ComposerUtils.b0(composer, l0_, e1)
                    val g1 = ComposeNodeDefaults.g
                    // ts.r is called only when composer.O_3 is true or when composer.M() differs
                    // from the P_3 value read before the node began.
                    if (composer.O_3 || composer.M() != i1) {
                        ts.r(i1, composer, i1, g1)
                    }
                    val d1 = ComposeNodeDefaults.d
                    ComposerUtils.b0(composer, q_, d1)
                    composer.W(-1866709571)
                    val f_ = o5 as ImageVector?
                    val x1 = tint
                    // The leading icon and the spacer built from 8 are emitted only when
                    // controller is non-null. The icon gets tint with factor 0.62 and a null
                    // description.
                    if (f_ != null) {
                        val c3 = ColorPalette.c(x1, 0.62F)
                        ButtonIcon.a(f_, null, androidx.compose.foundation.layout.c_2.o(modifierCompanion, 17), c3, composer, 432, 0)
                        Box.b(composer, androidx.compose.foundation.layout.c_2.s(modifierCompanion, 8))
                    }
                    composer.q(false)
                    // The weight is the literal 1.0, which passes the positive check and is left
                    // at 1.0 by the clamp to Float.MAX_VALUE. LayoutWeightElement therefore gets
                    // weight 1 with fill true.
                    if (!(1.0F > 0.0)) {
                        val s1 = StringFormatter.b("invalid weight ", 1.0F, "; must be greater than zero").toString()
                        throw IllegalArgumentException(s1)
                    }
                    val f2 = if (1.0F > Float.MAX_VALUE) Float.MAX_VALUE else 1.0F
                    val element = LayoutWeightElement(f2, true)
                    val h_1 = BoxLayout.e(Alignment.z, false)
                    val i2 = composer.P_3
                    val l0_1 = composer.m()
                    val q_1 = ModifierFactory.c(composer, element)
                    composer.a0()
                    if (composer.O_3) {
                        composer.l(b1)
                    } else {
                        composer.j0()
                    }
                    ComposerUtils.b0(composer, h_1, f1)
                    ComposerUtils.b0(composer, l0_1, e1)
                    if (composer.O_3 || composer.M() != i2) {
                        ts.r(i2, composer, i2, g1)
                    }
                    ComposerUtils.b0(composer, q_1, d1)
                    composer.W(704387768)
                    // Shows the placeholder text while the value is empty
                    if ((scope as String).length == 0) {
                        val c3 = ColorPalette.c(x1, 0.44F)
                        val l = BrowseContent.V(12)
                        TextKt.b(o4 as String, null, c3, l, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                            composer, 3072, 3120, 120818)
                    }
                    composer.q(false)
                    // n_ receives only flag bits 1 to 3, which are the bits chosen by the
                    // composer.h check above.
                    n_.invoke(composer, intValue and 0xe)
                    composer.q(true)
                    composer.W(571263903)
                    // The trailing button is emitted only when both holder (the icon) and state
                    // (the callback) are non-null. TrailingIconContent is given tint and that
                    // icon.
                    val f_1 = y as ImageVector?
                    if (f_1 != null) {
                        val a_ = o3 as (() -> Unit)?
                        if (a_ != null) {
                            ActionButton.i(a_, androidx.compose.foundation.layout.c_2.o(modifierCompanion, 34), false, null,
                                ComposableLambda2.b(-809755869, TrailingIconContent(x1, f_1), composer), composer, 196656, 28)
                        }
                    }
                    composer.q(false)
                    composer.q(true)
                }
            }
            3 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val y0_ = o5 as MediaViewModel
                    // The ActionReference names MediaViewModel's refreshNearbyVyoraTvs by name and
                    // by the descriptor ()V, which means no parameters and a void return.
                    val r_ = ActionReference(0, y0_, MediaViewModel::class.java, "refreshNearbyVyoraTvs",
                        "refreshNearbyVyoraTvs()V", 0, 16)
                    val a0_ = o3 as O.a0_2
                    val value = a0_.value as String
                    val a0_1 = o4 as O.a0_2
                    val booleanValue = a0_1.value as Boolean
                    composer.W(-470382200)
                    // The String setter is created only when composer.M() returns ComposeEmpty.a,
                    // with no key check. After that, the stored setter is reused, unlike
                    // PlaylistDialogActions, which is built with tag 3 on every pass.
                    var o6 = composer.M()
                    if (o6 == emptySlot) {
                        o6 = StateSetterAction(a0_, 25)
                        composer.g0(o6)
                    }
                    val k_ = o6 as (String) -> Unit
                    composer.q(false)
                    val y0_1 = o5 as MediaViewModel
                    val context = y as Context
                    val t0_ = PlaylistDialogActions(y0_1, a0_1, context, a0_, 3)
                    val g1 = scope as CameraPermissionRequest
                    CoroutineUtils.P(tint, g1, r_, value, booleanValue, k_, t0_, composer, 196608)
                }
            }
            4 -> {
                val x_ = p1 as ColumnScope
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // The value 16 goes both to a_2.j for the outer modifier and to ts.q for the
                    // inner node. SpacingDp(12) with Alignment.I is the measure input of the outer
                    // node.
                    val f1 = 16F
                    val q_ = androidx.compose.foundation.layout.a_2.j(modifierCompanion, f1)
                    val a4 = ArrangementDefaults.a
                    val g1 = SpacingDp(12)
                    val g2 = Alignment.I
                    val w_ = AnimatableFactory.a(g1, g2, composer, 6)
                    val i1 = composer.P_3
                    val l0_ = composer.m()
                    val q_1 = ModifierFactory.c(composer, q_)
                    val b1 = ComposeNodeDefaults.b
                    composer.a0()
                    if (composer.O_3) {
                        composer.l(b1)
                    } else {
                        composer.j0()
                    }
                    val f2 = ComposeNodeDefaults.f
                    ComposerUtils.b0(composer, w_, f2)
                    val e1 = ComposeNodeDefaults.e
                    ComposerUtils.b0(composer, l0_, e1)
                    val g4 = ComposeNodeDefaults.g
                    if (composer.O_3 || composer.M() != i1) {
                        ts.r(i1, composer, i1, g4)
                    }
                    val d1 = ComposeNodeDefaults.d
                    ComposerUtils.b0(composer, q_1, d1)
                    val q_2 = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F)
                    val g0_ = ts.q(f1, Alignment.G, composer, 54)
                    val i2 = composer.P_3
                    val l0_1 = composer.m()
                    val q_3 = ModifierFactory.c(composer, q_2)
                    composer.a0()
                    if (composer.O_3) {
                        composer.l(b1)
                    } else {
                        composer.j0()
                    }
                    ComposerUtils.b0(composer, g0_, f2)
                    ComposerUtils.b0(composer, l0_1, e1)
                    if (composer.O_3 || composer.M() != i2) {
                        ts.r(i2, composer, i2, g4)
                    }
                    ComposerUtils.b0(composer, q_3, d1)
                    // The status box is built from size input 56 and DEFAULT_SHAPE. Its background
                    // uses the current content color with factor 0.15 while state is true, and
                    // tint with 0.08 otherwise.
                    val q_4 = PlayerScreenKt.L0(androidx.compose.foundation.layout.c_2.o(modifierCompanion, 56), ShapeDefaults.DEFAULT_SHAPE)
                    composer.W(1591489072)
                    val a0_ = o3 as MutableState<*>
                    val booleanValue = a0_.value as Boolean
                    val x1 = tint
                    val c2 = if (booleanValue) {
                        ColorPalette.c((composer.k(LocalContentColor.a) as ContentColor).a, 0.15F)
                    } else {
                        ColorPalette.c(x1, 0.08F)
                    }
                    composer.q(false)
                    val q_5 = androidx.compose.foundation.a_2.b(q_4, c2, ColorKt.a)
                    val h_ = BoxLayout.e(Alignment.A, false)
                    val i3 = composer.P_3
                    val l0_2 = composer.m()
                    val q_6 = ModifierFactory.c(composer, q_5)
                    composer.a0()
                    if (composer.O_3) {
                        composer.l(b1)
                    } else {
                        composer.j0()
                    }
                    ComposerUtils.b0(composer, h_, f2)
                    ComposerUtils.b0(composer, l0_2, e1)
                    if (composer.O_3 || composer.M() != i3) {
                        ts.r(i3, composer, i3, g4)
                    }
                    ComposerUtils.b0(composer, q_6, d1)
                    // While state is true, three values come from the handle labeled
                    // scanner_pulse. radius goes from 0.6 to 1.3 and opacity from 1 to 0, both
                    // built with 1200. rotate goes from 0 to 360, built with 1800. radius feeds
                    // ScaleModifierHolder.m0, opacity feeds BehindDrawLambda and rotate feeds
                    // AppHelpers.J on the Scanning icon.
                    if (a0_.value as Boolean) {
                        composer.W(-708596073)
                        val j_ = InfiniteAnimations.m("scanner_pulse", composer, 0)
                        val d2 = Easings.d
                        val g_ = InfiniteAnimations.e(j_, 0.6F, 1.3F, InfiniteAnimations.l(InfiniteAnimations.o(1200, 0, d2, 2), 1, 4), "radius", composer,
                            29112, 0)
                        val g_1 = InfiniteAnimations.e(j_, 1.0F, 0.0F, InfiniteAnimations.l(InfiniteAnimations.o(1200, 0, d2, 2), 1, 4), "opacity", composer,
                            29112, 0)
                        val q_7 = ScaleModifierHolder.m0(androidx.compose.foundation.layout.c_2.c, (g_.z.value as Number).toFloat())
                        composer.W(-708594686)
                        // BehindDrawLambda is rebuilt when composer.f(g_1) is true or when
                        // composer.M() returns ComposeEmpty.a, so it follows the current opacity
                        // holder.
                        val f4 = composer.f(g_1)
                        var o6 = composer.M()
                        if (f4 || o6 == emptySlot) {
                            o6 = BehindDrawLambda(g_1, 0)
                            composer.g0(o6)
                        }
                        val k_ = o6 as (Any) -> Unit
                        composer.q(false)
                        BoxLayout.a(androidx.compose.ui.draw.a_2.a(q_7, k_), composer, 0)
                        val f_ = AdsComposeUtils.A()
                        val a5 = (composer.k(LocalContentColor.a) as ContentColor).a
                        ButtonIcon.a(f_, "Scanning",
                            AppHelpers.J(androidx.compose.foundation.layout.c_2.o(modifierCompanion, 24),
                                (InfiniteAnimations.e(j_, 0.0F, 360.0F, InfiniteAnimations.l(InfiniteAnimations.o(1800, 0, d2, 2), 1, 4),
                                    "rotate", composer, 29112, 0).z.value as Number).toFloat()), a5, composer, 48, 0)
                        composer.q(false)
                    } else {
                        // When state is false, the Synced icon uses a fixed color from ColorKt.d
                        // instead of tint or the content color.
                        composer.W(-708593151)
                        val f_ = Icons.g()
                        val d2 = ColorKt.d(4279286145L)
                        ButtonIcon.a(f_, "Synced", androidx.compose.foundation.layout.c_2.o(modifierCompanion, 28), d2, composer, 3504, 0)
                        composer.q(false)
                    }
                    composer.q(true)
                    // This is the same fixed weight of 1.0 as in branch 2; here the text node gets
                    // LayoutWeightElement with fill true.
                    if (!(1.0F > 0.0)) {
                        val s1 = StringFormatter.b("invalid weight ", 1.0F, "; must be greater than zero").toString()
                        throw IllegalArgumentException(s1)
                    }
                    val f4 = if (1.0F > Float.MAX_VALUE) Float.MAX_VALUE else 1.0F
                    val element = LayoutWeightElement(f4, true)
                    val w_1 = AnimatableFactory.a(ArrangementDefaults.c, g2, composer, 0)
                    val i4 = composer.P_3
                    val l0_3 = composer.m()
                    val q_7 = ModifierFactory.c(composer, element)
                    composer.a0()
                    if (composer.O_3) {
                        composer.l(b1)
                    } else {
                        composer.j0()
                    }
                    ComposerUtils.b0(composer, w_1, f2)
                    ComposerUtils.b0(composer, l0_3, e1)
                    if (composer.O_3 || composer.M() != i4) {
                        ts.r(i4, composer, i4, g4)
                    }
                    ComposerUtils.b0(composer, q_7, d1)
                    // The title follows state only: "Scanning phone storage..." while it is true
                    // and "Phone library ready" otherwise. It is drawn bold in tint.
                    val s1 = if ((a0_.value as Boolean)) "Scanning phone storage..."
                    else "Phone library ready"
                    val k_ = FontWeight.Bold
                    TextKt.b(s1, null, x1, BrowseContent.V(14), null, k_, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 199680, 0, 131026)
                    val a0_1 = o4 as MutableState<*>
                    // The media-access flag in extra takes precedence. With extra false, the
                    // access request shows even while state is true. With extra true and state
                    // true, the finding text shows. With extra true and state false, the ready
                    // text shows.
                    val s2 = if (!(a0_1.value as Boolean))
                        "Allow media access to show local videos, music, and images."
                    else if (a0_.value as Boolean)
                        "Finding videos, movies, songs, and images..."
                    else
                        "Local media is ready for playback and TV pairing."
                    val l = BrowseContent.V(11)
                    TextKt.b(s2, null, ColorPalette.c(x1, 0.5F), l, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 3072, 0, 131058)
                    composer.q(true)
                    composer.q(true)
                    // z1 is true only while state is false and is passed as ActionButton.b's third
                    // argument. PlayerActions gets tag 3, the view model, the extra flag and the
                    // Context; ScanButtonContent gets both flags.
                    val z1 = !(a0_.value as Boolean)
                    val a5 = ListItemDefaults.a
                    val c_ = ListItemDefaults.a((composer.k(LocalContentColor.a) as ContentColor).a, ColorPalette.f, composer, 12)
                    val f5 = 10F
                    val d_ = ShapeDefaults.allCornersRounded(f5)
                    val q_8 = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F)
                    val f6 = 42F
                    val q_9 = androidx.compose.foundation.layout.c_2.h(q_8, f6)
                    val context = scope as Context
                    val y0_ = o5 as MediaViewModel
                    ActionButton.b(PlayerActions(3, y0_, a0_1 as O.a0_2, context), q_9, z1, d_, c_, null, null, null,
                        ComposableLambda2.b(-1174850375, ScanButtonContent(a0_ as MutableState<Boolean>, a0_1 as MutableState<Boolean>, 0), composer), composer, 805306416, 480)
                    // The second button uses the same corner value of 10 and height input of 42 as
                    // the first. It passes tint with factor 0.14 to ProgressIndicatorDefaults.a
                    // and calls LauncherAction with tag 2 and the PermissionLauncher from holder.
                    val d_1 = ShapeDefaults.allCornersRounded(f5)
                    val u1 = ProgressIndicatorDefaults.a(ColorPalette.c(x1, 0.14F), 1)
                    val c_1 = ListItemDefaults.e(0L, x1, 0L, composer, 13)
                    val q_10 = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F), f6)
                    val h_1 = y as PermissionLauncher
                    ActionButton.k(LauncherAction(h_1, 2), q_10, false, d_1, c_1, u1, null, MutableDefaultsHolder.a, composer, 805306416, 420)
                    composer.q(true)
                }
            }
            else -> {
                // This case is reached for branch 5. The four keys are the ones
                // syncFeatureVisibility checks for permissions. FeatureVisibilityContent gets them
                // together with tint, state, the ContextHolder, the view model, the Context and
                // extra.
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val set = ArrayUtils.K0(arrayOf("movies", "videos", "photos", "music"))
                    val context = y as Context
                    val a0_ = o4 as O.a0_2
                    val x1 = tint
                    val a0_1 = o3 as O.a0_2
                    val g1 = scope as ContextHolder
                    val y0_ = o5 as MediaViewModel
                    ProgressIndicatorDefaults.g("Feature Visibility",
                        "Choose which library sections appear on this phone and paired Android TV.", x1, null,
                        ComposableLambda2.b(-983839544, FeatureVisibilityContent(x1, a0_1, set, g1, y0_, context, a0_), composer), composer, 24630)
                }
            }
        }
    }

    companion object {
        /**
         * Enabling a media section whose read permission is missing only stores its key in [state]
         * so the permission can be requested; otherwise the visibility is saved.
         */
        @JvmStatic
        fun syncFeatureVisibility(
            set: Set<String>,
            contextHolder: ContextHolder,
            viewModel: MediaViewModel,
            context: Context,
            state: MutableState<*>,
            featureKey: String,
            enabled: Boolean
        ) {
            // The labeled run lets return@block leave only the checks and fall through to saving.
            // A plain return leaves the whole function with only the state written.
            run block@{
                // Disabling a section, or passing a key that is not in set, skips every permission
                // check and saves at once.
                if (enabled && set.contains(featureKey)) {
                    val sdk = Build.VERSION.SDK_INT
                    val ctx = contextHolder.context
                    // Below API 33, READ_EXTERNAL_STORAGE alone decides for all four keys. From
                    // API 33 on, each key is checked against its own media permission.
                    if (sdk < 33) {
                        if (ctx.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                            return@block
                        }
                    } else {
                        // Each hash case also compares the key with its literal, so a key with a
                        // matching hash but different text goes to saving. movies and videos leave
                        // the when and reach the READ_MEDIA_VIDEO check below, while photos and
                        // music are checked inside their own cases.
                        when (featureKey.hashCode()) {
                            -1068259517 -> {
                                if (featureKey != "movies") return@block
                            }
                            -989034367 -> {
                                // For example, on API 34 with READ_MEDIA_IMAGES not granted,
                                // enabling photos writes "photos" into state and returns.
                                // setVisibility and the message are skipped.
                                if (featureKey != "photos" ||
                                    ctx.checkSelfPermission("android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED
                                ) return@block
                                (state as MutableState<String>).value = featureKey
                                return
                            }
                            -816678056 -> {
                                if (featureKey != "videos") return@block
                            }
                            104263205 -> {
                                // For music on API 33 or later, READ_MEDIA_AUDIO decides. When it
                                // is granted, the key is saved; otherwise "music" is written into
                                // state and the function returns.
                                if (featureKey != "music" ||
                                    ctx.checkSelfPermission("android.permission.READ_MEDIA_AUDIO") == PackageManager.PERMISSION_GRANTED
                                ) return@block
                                (state as MutableState<String>).value = featureKey
                                return
                            }
                            else -> return@block
                        }
                        // This check is reached only for movies and videos on API 33 and later.
                        // Without READ_MEDIA_VIDEO, both keys end at the shared state write below.
                        if (ctx.checkSelfPermission("android.permission.READ_MEDIA_VIDEO") == PackageManager.PERMISSION_GRANTED) {
                            return@block
                        }
                    }
                    (state as MutableState<String>).value = featureKey
                    // Every path with a missing permission ends here with the key in state.
                    // Visibility is not saved by this call.
                    return
                }
            }
            // This runs when the section is being disabled, the key is not in set, or the needed
            // permission is granted.
            viewModel.setVisibility(featureKey, enabled)
            // MessageHelper.V is called after every save, with the context and the fixed text.
            MessageHelper.V(context, "Feature visibility synced")
        }
    }
}
