/*
 * Maps each MediaType ordinal to case numbers 1, 2 and 3 for VIDEO, AUDIO and IMAGE, so switches
 * can branch on small fixed ints; slots for any other constants stay 0.
 */
package app.player;

import com.example.domain.model.MediaType;

public abstract class MediaTypeSwitchMap {

    public static final int[] $SwitchMap$com$example$domain$model$MediaType;

    static {
        // Each assignment has its own try, so a constant missing at run time leaves only its slot
        // at 0 instead of failing class initialization.
        int[] iArr = new int[MediaType.values().length];
        try {
            iArr[MediaType.VIDEO.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[MediaType.AUDIO.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[MediaType.IMAGE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$example$domain$model$MediaType = iArr;
    }
}
