/*
 * Continuation frame for PreferenceMapper.map. When resumed with a value, it records it, sets the
 * top bit of label, and calls map again with the value as Preferences and itself as the frame.
 */
package app.player;

import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsStoreContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public final PreferenceMapper mapper;

    public SettingsStoreContinuation(PreferenceMapper mapper, Continuation continuation) {
        super(continuation);
        this.mapper = mapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit turns a label of 1 into -2147483647, while the low bits keep the
        // step number.
        this.label |= Integer.MIN_VALUE;
        return mapper.map((Preferences) this.result, this);
    }
}
