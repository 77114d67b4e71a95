/*
 * Suspend block that copies one SubtitlePreferences value into DataStore preferences. invoke makes
 * a fresh copy through create, with the MutablePreferences in L$0 and the real completion. That
 * copy's invokeSuspend sets the subtitle keys in turn and returns Unit without suspending.
 */
package app.player;

import androidx.datastore.preferences.core.MutablePreferences;
import app.compose.util.CoroutineUtils;
import app.math.MathUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PlayerSettingsWriter extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object L$0;

    public final SubtitlePreferences preferences;

    public PlayerSettingsWriter(SubtitlePreferences subtitlePreferences, Continuation continuation) {
        super(2, continuation);
        this.preferences = subtitlePreferences;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object mutablePreferences, Object continuation) {
        return ((PlayerSettingsWriter) create((MutablePreferences) mutablePreferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation completion) {
        PlayerSettingsWriter playerSettingsWriter = new PlayerSettingsWriter(this.preferences, completion);
        playerSettingsWriter.L$0 = value;
        return playerSettingsWriter;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before any key is touched.
        CoroutineUtils.throwOnFailure(result);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        // The enabled flag, font color and external SRT path are written as given, with no bounds.
        mutablePreferences.set(PlayerSettingsKeys.subtitleEnabledKey, this.preferences.enabled);
        // The delay uses the same ±10000 ms bounds as the audio delay: 12000 is stored as 10000.
        mutablePreferences.set(PlayerSettingsKeys.subtitleDelayMsKey, new Long(MathUtils.clampLong(this.preferences.delayMs, -10000L, 10000L)));
        // Font size is bounded to 12–36: 8 becomes 12 and 40 becomes 36.
        mutablePreferences.set(PlayerSettingsKeys.subtitleFontSizeKey, new Integer(MathUtils.clampInt(this.preferences.fontSizeSp, 12, 36)));
        mutablePreferences.set(PlayerSettingsKeys.subtitleFontColorKey, this.preferences.fontColor);
        // Position is bounded to 55–95 percent, so 30 is stored as 55.
        mutablePreferences.set(PlayerSettingsKeys.subtitlePositionPercentKey, new Float(MathUtils.clampFloat(this.preferences.positionPercent, 55.0f, 95.0f)));
        mutablePreferences.set(PlayerSettingsKeys.externalSrtPathKey, this.preferences.externalSrtPath);
        return Unit.INSTANCE;
    }
}
