/*
 * Reads the saved UI state from shared preferences during construction and holds it in
 * sessionState, created through O.d_2.Q with O.U_2.B. Missing text, text for which L7.p_2.t0
 * holds, and text that fails to parse all fall back to a default BraroMexUiState.
 */
package app.transfer;

import android.content.Context;

import app.compose.util.CountBadge;

import kotlin.Result;
import kotlin.ResultKt;

import org.json.JSONObject;

public final class SessionStore {
    public static SessionStore instance;
    public static final Object lock = new Object();
    public final Context context;
    public final android.content.SharedPreferences prefs;
    public final androidx.compose.runtime.MutableState sessionState;

    public SessionStore(Context context) {
        BraroMexUiState braroMexUiState;
        this.context = context;
        // Mode 0 is Context.MODE_PRIVATE; the same preferences file is opened again on the next
        // line to read the saved text.
        this.prefs = context.getSharedPreferences("vyora_mobile_share", 0);
        String string = context.getSharedPreferences("vyora_mobile_share", 0).getString("session_state", null);
        // A missing key is turned into a non-null string before the check, so it shares the path
        // of stored text.
        String str = string == null ? "" : string;
        if (L7.p_2.t0(str)) {
            braroMexUiState = new BraroMexUiState();
        } else {
            Object createFailure;
            // Any Throwable from JSON parsing or fromJson is caught, and a fresh
            // BraroMexUiState replaces the result, so a bad stored value never stops
            // construction.
            try {
                createFailure = CountBadge.fromJson(new JSONObject(str));
            } catch (Throwable th) {
                createFailure = ResultKt.createFailure(th);
            }
            BraroMexUiState braroMexUiState2 = new BraroMexUiState();
            // Only a Result.Failure is replaced; any other value returned by fromJson is cast to
            // BraroMexUiState as is.
            if (createFailure instanceof Result.Failure) {
                createFailure = braroMexUiState2;
            }
            braroMexUiState = (BraroMexUiState) createFailure;
        }
        this.sessionState = O.d_2.Q(braroMexUiState, O.U_2.B);
    }
}
