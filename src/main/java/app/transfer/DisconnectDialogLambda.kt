/*
 * Draws the disconnect confirmation parts and a favorite icon, chosen by type. Type 1 lays out a
 * short notice and two o3_2.a calls. One uses ShellComposables.disconnectCancelContent, and the
 * other's content is a new type 0 instance. Type 0 shows the Disconnect Phone heading and a
 * message that depends on flag. Any other type draws the favorite icon for flag. color tints the
 * text in types 0 and 1, and tints the icon when flag is false.
 */
package app.transfer

import O.*
import L.o3_2
import L.w3
import com.google.android.gms.internal.ads.ts
import icons.FavoriteIcons
import viewer.FavoriteStyle
import a0.*
import h0.*

class DisconnectDialogLambda(
    private val type: Int,
    private val flag: Boolean,
    private val color: Long
) : (O.p_2, Int) -> Unit {

    // Always builds type 1, which creates its own type 0 instance at 370 with the same flag and
    // color.
    constructor(color: Long, flag: Boolean) : this(1, flag, color)

    override fun invoke(p1: O.p_2, p2: Int) {
        val composer = p1
        val changed = p2
        val baseModifier = a0.n_2.a
        when (type) {
            0 -> {
                // Every branch uses the same skip rule: when the masked bits equal 2 and
                // composer.D() is true, only composer.Q() runs.
                if ((changed and 0x0000000b) != 2 || !composer.D()) {
                    val columnModifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.c_2.f(baseModifier, 1.0f), 10f
                    )
                    val measurePolicy = w.u.a(w.g(6f), a0.b_2.I, composer, 6)
                    val compositeKeyHash = composer.P_3
                    val localMap = composer.m()
                    val materialized = a0.a_2.c(composer, columnModifier)
                    val nodeFactory = z0.j_2.b
                    composer.a0()
                    if (composer.O_3) {
                        composer.l(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    O.d_2.b0(composer, measurePolicy, z0.j_2.f)
                    O.d_2.b0(composer, localMap, z0.j_2.e)
                    val setKeyHash = z0.j_2.g
                    if (composer.O_3 || composer.M() != compositeKeyHash) {
                        ts.r(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    O.d_2.b0(composer, materialized, z0.j_2.d)

                    // The heading always uses ShareColors.danger, not the color field.
                    val dangerColor = ShareColors.danger.value.toLong()
                    val headlineWeight = N0.k_2.E
                    w3.b(
                        "Disconnect Phone",
                        null,
                        dangerColor,
                        U0.s_2.V(12),
                        null,
                        headlineWeight,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        200070,
                        0,
                        131026
                    )
                    // flag true means transfers are active, so the text says they pause and can be
                    // resumed. false says nothing will be removed.
                    val string = if (flag) {
                        "Active transfers will pause and stay in Activity. Reconnect to the same phone, then tap Resume to continue."
                    } else {
                        "No active transfer will be removed. You can connect again anytime."
                    }
                    w3.b(
                        string,
                        null,
                        h0.v_2.c(color, 0.7f),
                        U0.s_2.V(10),
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        3072,
                        0,
                        131058
                    )
                    composer.q(true)
                } else {
                    composer.Q()
                }
            }
            1 -> {
                if ((changed and 0x0000000b) != 2 || !composer.D()) {
                    // Unlike type 0, this column passes baseModifier to a0_2.c as is, with no
                    // width or spacing step.
                    val measurePolicy = w.u.a(w.g(10f), a0.b_2.I, composer, 6)
                    val compositeKeyHash = composer.P_3
                    val localMap = composer.m()
                    val materialized = a0.a_2.c(composer, baseModifier)
                    val nodeFactory = z0.j_2.b
                    composer.a0()
                    if (composer.O_3) {
                        composer.l(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    O.d_2.b0(composer, measurePolicy, z0.j_2.f)
                    O.d_2.b0(composer, localMap, z0.j_2.e)
                    val setKeyHash = z0.j_2.g
                    if (composer.O_3 || composer.M() != compositeKeyHash) {
                        ts.r(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    O.d_2.b0(composer, materialized, z0.j_2.d)

                    val bodyText = "This will close the current phone-to-phone connection."
                    w3.b(
                        bodyText,
                        null,
                        h0.v_2.c(color, 0.78f),
                        U0.s_2.V(12),
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        3078,
                        0,
                        131058
                    )
                    // cornerRadius and strokeWidth are shared by both o3_2.a calls, so the two
                    // parts match in shape and border width.
                    val cornerRadius = 8f
                    val cancelBodyShape = C.e_2.b(cornerRadius)
                    val white = h0.v_2.f
                    // The cancel fill and border both derive from h0.v_2.f, at 0.06 and 0.08.
                    val cancelBodyColor = h0.v_2.c(white, 0.06f)
                    val strokeWidth = 1f
                    o3_2.a(
                        null,
                        cancelBodyShape,
                        cancelBodyColor,
                        0L,
                        0.0f,
                        0.0f,
                        U0.j_2.a(h0.v_2.c(white, 0.08f), strokeWidth),
                        ShellComposables.disconnectCancelContent,
                        composer,
                        14156160,
                        57
                    )
                    val confirmShape = C.e_2.b(cornerRadius)
                    val dangerColor = ShareColors.danger.value.toLong()
                    // The confirm part uses ShareColors.danger at 0.08 for the fill and 0.22 for
                    // the border. Its content is a type 0 instance under the fixed key 491218679,
                    // carrying this call's flag and color.
                    o3_2.a(
                        null,
                        confirmShape,
                        h0.v_2.c(dangerColor, 0.08f),
                        0L,
                        0.0f,
                        0.0f,
                        U0.j_2.a(h0.v_2.c(dangerColor, 0.22f), strokeWidth),
                        W.c_2.b(491218679, DisconnectDialogLambda(0, flag, color), composer),
                        composer,
                        14156160,
                        57
                    )
                    composer.q(true)
                } else {
                    composer.Q()
                }
            }
            else -> {
                // This branch makes a single L.M0_2.a call. Unlike types 0 and 1, it calls no a0
                // or q(true).
                if ((changed and 0x0000000b) != 2 || !composer.D()) {
                    val buttonIcon = FavoriteIcons.forState(flag)
                    val contentDescription = if (flag) "Remove favorite" else "Add favorite"
                    // flag true selects the remove wording and FavoriteStyle.activeColor. false
                    // selects the add wording and falls back to color.
                    val buttonTint = if (flag) FavoriteStyle.activeColor else color
                    val buttonModifier = androidx.compose.foundation.layout.c_2.o(baseModifier, FavoriteStyle.iconSize)
                    L.M0_2.a(buttonIcon, contentDescription, buttonModifier, buttonTint, composer, 384, 0)
                } else {
                    composer.Q()
                }
            }
        }
    }
}
