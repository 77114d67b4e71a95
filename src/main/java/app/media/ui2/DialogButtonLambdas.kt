/*
 * Defines one reusable three-argument lambda type whose integer tag, fixed at construction, picks
 * which of twenty-six branches runs on each invoke call. The companion builds one shared instance
 * for each tag from 0 to 25, plus an alias that points at the existing tag-20 object rather than a
 * new one. On invoke, the chosen branch casts its receiver, composer and change flags to the types
 * it expects, then either calls composer.Q() or emits its content through the composer, and
 * returns Unit. Several tags run identical code: 6 and 8, 7 and 9, 16 and 23, and 14, 17, 20 and
 * 21.
 */
package app.media.ui2

import O.*
import app.compose.util.MediaUiUtils
import com.example.domain.model.MediaItem
import kotlin.jvm.internal.Lambda
import a0.*
import h0.*

/**
 * Shared slot contents for buttons and list items; [firstByte] selects which content an instance renders.
 */
class DialogButtonLambdas(arity: Int, @JvmField val firstByte: Int) : Lambda<Any?>(arity), w6.o_2 {
    // Every instance is built with arity 3, matching the three parameters of invoke, and the
    // second constructor argument becomes firstByte; firstByte is a val, so an instance's branch
    // can never change after construction.
    companion object {
        /**
         * Tag 0 passes the label "Reset" with the same trailing integers, 6, 0 and 131070, as tags
         * 3, 4 and 18.
         */
        @JvmField
        val resetTextButton = DialogButtonLambdas(3, 0)
        /**
         * Tag 1 passes "Done" with N0.k_2.C as the sixth argument, where most plain labels pass
         * null.
         */
        @JvmField
        val doneButton = DialogButtonLambdas(3, 1)
        /**
         * Tag 2 also reads "Done" but passes a value built by h0.P_2.d as the third argument
         * instead of N0.k_2.C as the sixth, so it is not interchangeable with tag 1.
         */
        @JvmField
        val doneTextButton = DialogButtonLambdas(3, 2)
        /**
         * Tag 3 shares its argument list with tags 0, 4 and 18; only the label differs.
         */
        @JvmField
        val addButton = DialogButtonLambdas(3, 3)
        @JvmField
        val cancelButton = DialogButtonLambdas(3, 4)
        /**
         * Tag 5 makes a call to L.M0_2.a before its label, sized with c_2.o(modifier, 16); tags 6
         * to 9 follow the same shape but pass 17.
         */
        @JvmField
        val applySubtitleButton = DialogButtonLambdas(3, 5)
        /**
         * Tags 6 and 8 run identical code, so boostButton and boostButtonSecondary produce the
         * same content even though they are separate objects.
         */
        @JvmField
        val boostButton = DialogButtonLambdas(3, 6)
        /**
         * Tags 7 and 9 run identical code in the same way, so an edit to one equalizer branch must
         * be copied to the other to keep them equal.
         */
        @JvmField
        val equalizerButton = DialogButtonLambdas(3, 7)
        @JvmField
        val boostButtonSecondary = DialogButtonLambdas(3, 8)
        @JvmField
        val equalizerButtonSecondary = DialogButtonLambdas(3, 9)
        /**
         * Tag 10 casts its receiver to x.a_2 rather than w.h0_2, as does tag 19; a receiver that
         * is not an x.a_2 throws ClassCastException on the branch's first line.
         */
        @JvmField
        val progressFillItem = DialogButtonLambdas(3, 10)
        /**
         * Tag 11 is the only branch that passes both h0.v_2.f as the third argument and N0.k_2.E
         * as the sixth, with U0.s_2.V(14) as the fourth.
         */
        @JvmField
        val okButton = DialogButtonLambdas(3, 11)
        /**
         * Tag 12 makes three calls in sequence: L.M0_2.a, then w.b_2.b with a c_2.s(modifier, 8)
         * modifier, then the label at U0.s_2.V(12).
         */
        @JvmField
        val openAppSettingsButton = DialogButtonLambdas(3, 12)
        /**
         * Tag 13 sizes its leading call with 15 and gets the label's fourth argument from J.a_2.e
         * with 10, where tags 5 to 9 pass 11.
         */
        @JvmField
        val deleteOutlinedButton = DialogButtonLambdas(3, 13)
        /**
         * Tags 14, 17, 20 and 21 all pass "Delete permanently" with the same arguments, so the
         * four objects are distinct but produce the same content.
         */
        @JvmField
        val deletePermanentlyTextButton = DialogButtonLambdas(3, 14)
        /**
         * Tag 15 is the only tag whose receiver is a MediaItem, and the only one that folds
         * information about its own receiver into the change flags before deciding whether to
         * skip.
         */
        @JvmField
        val photoItem = DialogButtonLambdas(3, 15)
        /**
         * Tags 16 and 23 run identical "Start download" code.
         */
        @JvmField
        val startDownloadButton = DialogButtonLambdas(3, 16)
        @JvmField
        val deletePermanentlyConfirmButton = DialogButtonLambdas(3, 17)
        /**
         * Tag 18 shares its argument list with tags 0, 3 and 4.
         */
        @JvmField
        val dismissButton = DialogButtonLambdas(3, 18)
        /**
         * Tag 19 is the only branch that never calls L.w3.b and passes no label string.
         */
        @JvmField
        val loadingPlaceholderItem = DialogButtonLambdas(3, 19)
        @JvmField
        val deletePermanentlyAltButton = DialogButtonLambdas(3, 20)
        @JvmField
        val deletePermanentlyDialogButton = DialogButtonLambdas(3, 21)
        /**
         * Tag 22 passes "Exit TV Mode" with U0.s_2.V(11) as the fourth argument and N0.k_2.C as
         * the sixth.
         */
        @JvmField
        val exitTvModeButton = DialogButtonLambdas(3, 22)
        @JvmField
        val startDownloadPromptButton = DialogButtonLambdas(3, 23)
        /**
         * Tag 24 differs from tags 16 and 23 only in its label text.
         */
        @JvmField
        val resumeDownloadButton = DialogButtonLambdas(3, 24)
        /**
         * Tag 25 has no case of its own: the else branch handles it, so every tag not matched by 0
         * to 24, negatives and values above 25 included, also produces "Remove".
         */
        @JvmField
        val removeButton = DialogButtonLambdas(3, 25)
        /** The delete-files dialog's confirm ("Delete permanently", tag 20) as ColorKeys names it. */
        @JvmField
        val dialogButtonR = deletePermanentlyAltButton
    }

    // Each branch skips recomposition when its inputs are unchanged and the composer allows skipping.
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // The tag is read again on every call, and every branch ends in return Unit. A changedArg
        // that is not a Number, or a composer that is null or not an O.p_2, throws before anything
        // is emitted.
        when (firstByte) {
            0 -> {
                receiver as w.h0_2
                val composer = composerArg as O.p_2
                val changed = (changedArg as Number).toInt()
                // Mask 0x51 keeps bits 0x01, 0x10 and 0x40, and the result equals 16 only when
                // 0x10 is set and the other two are clear. changed 0x10 gives 16 and may reach
                // composer.Q(), while 0x11 gives 17 and 0x50 gives 80, and both go straight to the
                // else branch; composer.D() is evaluated only after the mask test passes.
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    L.w3.b("Reset", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6,
                        0, 131070)
                }
                return Unit
            }

            1 -> {
                receiver as w.h0_2
                val composer = composerArg as O.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    L.w3.b("Done", null, 0L, 0L, null, N0.k_2.C, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        196614, 0, 131038)
                }
                return Unit
            }

            2 -> {
                receiver as w.h0_2
                val composer = composerArg as O.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // The third argument comes from a fixed literal passed through h0.P_2.d, not
                    // 0L, and the trailing integers change to 390 and 131066 along with it.
                    L.w3.b("Done", null, h0.P_2.d(4278248842L), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, composer, 390, 0, 131066)
                }
                return Unit
            }

            3 -> {
                receiver as w.h0_2
                val composer = composerArg as O.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    L.w3.b("Add", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6,
                        0, 131070)
                }
                return Unit
            }

            4 -> {
                receiver as w.h0_2
                val composer = composerArg as O.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    L.w3.b("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        6, 0, 131070)
                }
                return Unit
            }

            5 -> {
                receiver as w.h0_2
                val composer = composerArg as O.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // The local named icon comes from n4.d_2.p(). The base modifier a0.n_2.a feeds
                    // both c_2.o for the first call and J.a_2.e for the label's fourth argument.
                    val icon = n4.d_2.p()
                    val modifier = a0.n_2.a
                    L.M0_2.a(icon, null, androidx.compose.foundation.layout.c_2.o(modifier, 16), 0L, composer, 432, 8)
                    L.w3.b("Apply subtitle", null, 0L, J.a_2.e(modifier, 6, composer, 11), null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131062)
                }
                return Unit
            }

            6 -> {
                receiver as w.h0_2
                val composer = composerArg as O.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val icon = l4.a_2.e0()
                    val modifier = a0.n_2.a
                    L.M0_2.a(icon, null, androidx.compose.foundation.layout.c_2.o(modifier, 17), 0L, composer, 432, 8)
                    // Tags 6 to 9 pass 2, false, 1 where shorter labels pass 0, false, 0, and
                    // their trailing integers are 3078, 3120 and 120822 instead of 3078, 0 and
                    // 131062 as in tag 5.
                    L.w3.b("Boost", null, 0L, J.a_2.e(modifier, 6, composer, 11), null, null, null, 0L, null, null, 0L,
                        2, false, 1, 0, null, composer, 3078, 3120, 120822)
                }
                return Unit
            }

            7 -> {
                receiver as w.h0_2
                val composer = composerArg as O.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val icon = a8.b_2.p()
                    val modifier = a0.n_2.a
                    L.M0_2.a(icon, null, androidx.compose.foundation.layout.c_2.o(modifier, 17), 0L, composer, 432, 8)
                    L.w3.b("Equalizer", null, 0L, J.a_2.e(modifier, 6, composer, 11), null, null, null, 0L, null, null,
                        0L, 2, false, 1, 0, null, composer, 3078, 3120, 120822)
                }
                return Unit
            }

            8 -> {
                receiver as w.h0_2
                val composer = composerArg as O.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val icon = l4.a_2.e0()
                    val modifier = a0.n_2.a
                    L.M0_2.a(icon, null, androidx.compose.foundation.layout.c_2.o(modifier, 17), 0L, composer, 432, 8)
                    L.w3.b("Boost", null, 0L, J.a_2.e(modifier, 6, composer, 11), null, null, null, 0L, null, null, 0L,
                        2, false, 1, 0, null, composer, 3078, 3120, 120822)
                }
                return Unit
            }

            9 -> {
                receiver as w.h0_2
                val composer = composerArg as O.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val icon = a8.b_2.p()
                    val modifier = a0.n_2.a
                    L.M0_2.a(icon, null, androidx.compose.foundation.layout.c_2.o(modifier, 17), 0L, composer, 432, 8)
                    L.w3.b("Equalizer", null, 0L, J.a_2.e(modifier, 6, composer, 11), null, null, null, 0L, null, null,
                        0L, 2, false, 1, 0, null, composer, 3078, 3120, 120822)
                }
                return Unit
            }

            10 -> {
                receiver as x.a_2
                val composer = composerArg as O.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // The third argument is derived by passing h0.v_2.f and the factor 0.72f to
                    // h0.v_2.c, and the fourth comes from U0.s_2.V(10). This label alone gets a
                    // modifier, built by c_2.s with 34.
                    val color = h0.v_2.c(h0.v_2.f, 0.72f)
                    val fontSize = U0.s_2.V(10)
                    L.w3.b("Fill", androidx.compose.foundation.layout.c_2.s(a0.n_2.a, 34), color, fontSize, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3510, 0, 131056)
                }
                return Unit
            }

            11 -> {
                receiver as w.h0_2
                val composer = composerArg as O.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val color = h0.v_2.f
                    val fontWeight = N0.k_2.E
                    L.w3.b("OK", null, color, U0.s_2.V(14), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 200070, 0, 131026)
                }
                return Unit
            }

            12 -> {
                receiver as w.h0_2
                val composer = composerArg as O.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // The local named icon here comes from Z4.l0_2.v(), and the fixed 16 passed to
                    // c_2.o matches the one in tag 5.
                    val icon = Z4.l0_2.v()
                    val modifier = a0.n_2.a
                    L.M0_2.a(icon, null, androidx.compose.foundation.layout.c_2.o(modifier, 16), 0L, composer, 432, 8)
                    w.b_2.b(composer, androidx.compose.foundation.layout.c_2.s(modifier, 8))
                    val fontWeight = N0.k_2.C
                    L.w3.b("Open App Settings", null, 0L, U0.s_2.V(12), null, fontWeight, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 199686, 0, 131030)
                }
                return Unit
            }

            13 -> {
                receiver as w.h0_2
                val composer = composerArg as O.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // The leading value comes from l4.a_2.S(), the same owner that supplies tags 6
                    // and 8 through e0().
                    val icon = l4.a_2.S()
                    val modifier = a0.n_2.a
                    L.M0_2.a(icon, null, androidx.compose.foundation.layout.c_2.o(modifier, 15), 0L, composer, 432, 8)
                    L.w3.b("Delete", null, 0L, J.a_2.e(modifier, 6, composer, 10), null, N0.k_2.E, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 199686, 0, 131030)
                }
                return Unit
            }

            14 -> {
                receiver as w.h0_2
                val composer = composerArg as O.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    L.w3.b("Delete permanently", null, 0L, 0L, null, N0.k_2.C, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, composer, 196614, 0, 131038)
                }
                return Unit
            }

            15 -> {
                val photo = receiver as MediaItem
                val composer = composerArg as O.p_2
                var changed = (changedArg as Number).toInt()
                // When bits 0x0e of changed are all clear, the incoming flags carry nothing about
                // photo, so the branch asks composer.f(photo) and ORs in 4 if it returns true or 2
                // otherwise.
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (composer.f(photo)) 4 else 2)
                }
                // Mask 0x5b keeps bits 0x01, 0x02, 0x08, 0x10 and 0x40, and a skip needs exactly
                // 0x02 and 0x10 among them. For example, changed 0x10 with composer.f returning
                // false becomes 0x12, which masks to 18, so composer.D() is consulted; if f
                // returns true the flags become 0x14, which masks to 16 and forces a render.
                if ((changed and 0x5b) == 18 && composer.D()) {
                    composer.Q()
                } else {
                    // The second-to-last argument keeps only the photo bits of changed and ORs in
                    // 0xc30, so flags of 0x12 pass 0x02 or 0xc30, which is 0xc32.
                    // MediaPosterLambdas.posterPlaceholder goes in as the fourth argument.
                    MediaUiUtils.MediaPoster(photo, androidx.compose.foundation.layout.c_2.c, null,
                        MediaPosterLambdas.posterPlaceholder, composer, (changed and 0xe) or 0xc30, 4)
                }
                return Unit
            }

            16 -> {
                receiver as w.h0_2
                val composer = composerArg as O.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    L.w3.b("Start download", null, 0L, 0L, null, N0.k_2.E, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 196614, 0, 131038)
                }
                return Unit
            }

            17 -> {
                receiver as w.h0_2
                val composer = composerArg as O.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    L.w3.b("Delete permanently", null, 0L, 0L, null, N0.k_2.C, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, composer, 196614, 0, 131038)
                }
                return Unit
            }

            18 -> {
                receiver as w.h0_2
                val composer = composerArg as O.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    L.w3.b("Dismiss", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        6, 0, 131070)
                }
                return Unit
            }

            19 -> {
                receiver as x.a_2
                val composer = composerArg as O.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // The modifier is nested as c_2.h(c_2.s(base, 250), 128), so the 250 is
                    // applied first and then wrapped by the call that takes 128. The remaining
                    // arguments are a value from h0.P_2.d and C.e_2.b(8).
                    OnboardingWallpaperKt.Shimmer(
                        androidx.compose.foundation.layout.c_2.h(
                            androidx.compose.foundation.layout.c_2.s(a0.n_2.a, 250),
                            128
                        ),
                        h0.P_2.d(4287323382L),
                        C.e_2.b(8),
                        composer,
                        54,
                        0
                    )
                }
                return Unit
            }

            20 -> {
                receiver as w.h0_2
                val composer = composerArg as O.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    L.w3.b("Delete permanently", null, 0L, 0L, null, N0.k_2.C, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, composer, 196614, 0, 131038)
                }
                return Unit
            }

            21 -> {
                receiver as w.h0_2
                val composer = composerArg as O.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    L.w3.b("Delete permanently", null, 0L, 0L, null, N0.k_2.C, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, composer, 196614, 0, 131038)
                }
                return Unit
            }

            22 -> {
                receiver as w.h0_2
                val composer = composerArg as O.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    L.w3.b("Exit TV Mode", null, 0L, U0.s_2.V(11), null, N0.k_2.C, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 199686, 0, 131030)
                }
                return Unit
            }

            23 -> {
                receiver as w.h0_2
                val composer = composerArg as O.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    L.w3.b("Start download", null, 0L, 0L, null, N0.k_2.E, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 196614, 0, 131038)
                }
                return Unit
            }

            24 -> {
                receiver as w.h0_2
                val composer = composerArg as O.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    L.w3.b("Resume download", null, 0L, 0L, null, N0.k_2.E, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, composer, 196614, 0, 131038)
                }
                return Unit
            }

            else -> {
                // Reached by tag 25 and by any tag value outside 0 to 24. Its receiver cast to
                // w.h0_2 still applies, so a wrong receiver throws here as well.
                receiver as w.h0_2
                val composer = composerArg as O.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // The argument list matches tags 16, 23 and 24 apart from the label "Remove".
                    L.w3.b("Remove", null, 0L, 0L, null, N0.k_2.E, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 196614, 0, 131038)
                }
                return Unit
            }
        }
    }
}
